/*
 * Contract for loading and saving the list of favorite ids, with results passed to the shared
 * callback type.
 */
package com.brinotia.modsmcpemaps2.ui.data.share;

import com.brinotia.modsmcpemaps2.ui.data.api.IApiHelper;

import java.util.List;

public interface ISharePref {
    void getFavorite(IApiHelper.CallBackData<List<String>> callBackData);

    void setFavorite(IApiHelper.CallBackData<List<String>> callBackData, List<String> favorite);
}
