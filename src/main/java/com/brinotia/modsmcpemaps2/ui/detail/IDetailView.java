/*
 * Callbacks the detail presenter uses to update the favorite icon, storage permissions and the
 * downloads list.
 */
package com.brinotia.modsmcpemaps2.ui.detail;

import com.brinotia.modsmcpemaps2.base.MvpView;

public interface IDetailView extends MvpView {
    void upDateFavorite(boolean isFavorite);
    void requestStoragePermission(int code);
    boolean checkStoragePermission();
    void updateListdownloads();
}
