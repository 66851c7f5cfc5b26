/*
 * Contract for asynchronous fetches whose results arrive later through CallBackData, either as
 * onSuccess with the data or onFailed with a message.
 */
package com.brinotia.modsmcpemaps2.ui.data.api;

import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;

import java.util.List;

public interface IApiHelper {
    void getMap(CallBackData<List<MapModel>> callBackData);
    void getAds(CallBackData<String> callBackData);

    interface CallBackData<V> {
        void onSuccess(V data);

        void onFailed(String message);
    }
}
