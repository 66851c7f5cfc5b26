/*
 * Stores the favorite list as a JSON string array under one preferences key through
 * SharedPrefsUtils. Both methods run synchronously and call onSuccess before they return.
 */
package com.brinotia.modsmcpemaps2.ui.data.share;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.api.IApiHelper;
import com.brinotia.modsmcpemaps2.utils.SharedPrefsUtils;

import java.util.List;

public class SharePref implements ISharePref {
    Context context;

    public SharePref(Context context) {
        this.context = context;
    }


    @Override
    public void getFavorite(IApiHelper.CallBackData<List<String>> callBackData) {
        String json = SharedPrefsUtils.getInstance(context).getString("favorite_heart");


        List<String> favorite;
        // An empty stored string, as on first use, is parsed as "[]", so callers get an empty list
        // rather than a null result from Gson.
        favorite = new Gson().fromJson(json.isEmpty() ? "[]" : json, new TypeToken<List<String>>() {
        }.getType());
        // The loaded list is also placed in the static Common.favorite, which the detail screen
        // reads and changes in place.
        Common.favorite = favorite;
        callBackData.onSuccess(favorite);

    }

    @Override
    public void setFavorite(IApiHelper.CallBackData<List<String>> callBackData, List<String> favorite) {
        String json = new Gson().toJson(favorite);
        SharedPrefsUtils.getInstance(context).putString("favorite_heart", json);
        // setFavorite passes null to onSuccess, so callers get no data back.
        callBackData.onSuccess(null);
    }
}
