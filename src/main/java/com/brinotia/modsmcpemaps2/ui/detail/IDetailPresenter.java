/*
 * Actions the detail screen asks of its presenter: toggling favorites, creating the folder,
 * downloading and installing, checking for Minecraft, setting the map and loading ads.
 */
package com.brinotia.modsmcpemaps2.ui.detail;

import com.brinotia.modsmcpemaps2.base.MvpPresenter;
import com.brinotia.modsmcpemaps2.base.MvpView;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;

public interface IDetailPresenter<V extends MvpView> extends MvpPresenter<V> {
    void createFolderIfNotExits();
    boolean checkMinecraft(String packagename);
    void clickFavorite();
    void clickDownLoad(String fileName);
    void clickInstall(String fileName);
    void setMap(MapModel map);
    void initAds();
}
