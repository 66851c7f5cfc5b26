/*
 * Fetches remote JSON and hands the results to callers' callbacks. Each method starts an HttpAsync
 * task and returns at once; the callback runs later on the main thread, when onPostExecute
 * delivers the body. An empty body string marks a failed request.
 */
package com.brinotia.modsmcpemaps2.ui.data.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brinotia.modsmcpemaps2.common.AppConst;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiHelper implements IApiHelper {
    private static final String TAG = "ApiHelper";
    @Override
    public void getMap(CallBackData<List<MapModel>> callBackData) {
        // Cleared before the request, so until the response arrives readers of Common.maps see an
        // empty list instead of the previous one.
        Common.maps = new ArrayList<>();

        new HttpAsync(new HttpAsync.CallBackSuccess() {
            @Override
            public void onSuccess(String result) {
                if (!result.isEmpty()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The response must be an object with a "maps" key; if the key is missing,
                        // JSONException is thrown and reported below as onFailed with an empty
                        // message.
                        JSONArray array = (JSONArray) jsonObject.get("maps");
                        // Gson maps each array element to a MapModel, and the result both replaces
                        // the shared list and goes to the caller.
                        Common.maps = new Gson().fromJson(array.toString(),
                                new TypeToken<List<MapModel>>() {
                                }.getType());
                        callBackData.onSuccess(Common.maps);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "onSuccess: " + e);
                        callBackData.onFailed("");
                    }
                } else {
                    // An empty body reports "null", while unparsable JSON reports an empty
                    // message.
                    callBackData.onFailed("null");
                }
            }
        }).execute(AppConst.API_ROOT + "/maps.json");
    }

    @Override
    public void getAds(CallBackData<String> callBackData) {
        // The raw body is passed through without parsing; only an empty body counts as failure.
        new HttpAsync(new HttpAsync.CallBackSuccess() {
            @Override
            public void onSuccess(String result) {
                if (!result.isEmpty()) {
                    callBackData.onSuccess(result);
                } else {
                    callBackData.onFailed("load failed");
                }
            }
        }).execute(AppConst.API_ADS);
    }
}
