/*
 * Single entry point over three data sources: network requests, shared preferences and bundled
 * asset files. Each method forwards its arguments unchanged to the matching helper, and results
 * return later through the caller's callback rather than as return values. One instance is kept
 * per process and is built on the first getInstance call.
 */
package com.brinotia.modsmcpemaps2.ui.data;

import android.app.Activity;
import android.content.Context;

import com.brinotia.modsmcpemaps2.ui.data.api.ApiHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.IApiHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;
import com.brinotia.modsmcpemaps2.ui.data.file.FileAssets;
import com.brinotia.modsmcpemaps2.ui.data.file.IFileAssets;
import com.brinotia.modsmcpemaps2.ui.data.share.ISharePref;
import com.brinotia.modsmcpemaps2.ui.data.share.SharePref;

import java.util.List;

public class AppDataHelper implements IAppDataHelper {
    private static AppDataHelper appDataHelper;
    private IApiHelper apiHelper;
    private ISharePref sharePref;
    private IFileAssets fileAssets;
    Context context;

    private AppDataHelper(Context con) {
        this.context = con;
        this.apiHelper = new ApiHelper();
        // SharePref gets the context passed to the first getInstance call and is not rebuilt
        // afterwards.
        this.sharePref = new SharePref(context);
        this.fileAssets = new FileAssets();
    }

    /**
     * A later call only replaces the stored context field; the three helpers keep the instances
     * built on the first call.
     */
    public static AppDataHelper getInstance(Context context) {
        if (appDataHelper != null) {
            appDataHelper.context = context;
        } else {
            appDataHelper = new AppDataHelper(context);
        }
        return appDataHelper;
    }

    @Override
    public void getMap(IApiHelper.CallBackData<List<MapModel>> callBackData) {
        apiHelper.getMap(callBackData);
    }

    @Override
    public void getAds(IApiHelper.CallBackData<String> callBackData) {
        apiHelper.getAds(callBackData);
    }

    @Override
    public void getFavorite(IApiHelper.CallBackData<List<String>> callBackData) {
        sharePref.getFavorite(callBackData);
    }

    @Override
    public void setFavorite(IApiHelper.CallBackData<List<String>> callBackData, List<String> favList) {
        sharePref.setFavorite(callBackData, favList);
    }

    @Override
    public void getMapAssets(Activity activity, String nameDir, IApiHelper.CallBackData<List<MapModel>> callBackData) {
        fileAssets.getMapAssets(activity, nameDir, callBackData);
    }
}
