/*
 * Carries out the detail screen's actions for one MapModel: toggling it in the shared favorite
 * list and saving that list, downloading a file into the app's root folder, and opening a
 * downloaded file with an external app. setMap must be called before any click handler, because
 * each one reads map. Once initAds has created an interstitial, download and install first show
 * the ad behind a dialog and continue only when it closes. onDetact cancels a running download and
 * destroys the interstitial.
 */
package com.brinotia.modsmcpemaps2.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.brinotia.modsmcpemaps2.base.BasePresenter;
import com.brinotia.modsmcpemaps2.common.AppConst;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.AppDataHelper;
import com.brinotia.modsmcpemaps2.ui.data.IAppDataHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.IApiHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;
import com.brinotia.modsmcpemaps2.ui.dialog.DialogDownloading;
import com.brinotia.modsmcpemaps2.utils.DownloadFile;
import com.brinotia.modsmcpemaps2.utils.FileUtils;
import com.oneadx.android.oneads.AdInterstitial;
import com.oneadx.android.oneads.AdListener;

import java.io.File;
import java.util.List;

public class DetailPresenter<V extends IDetailView> extends BasePresenter<V> implements IDetailPresenter<V> {
    private static final String TAG = "DetailPresenter";
    IAppDataHelper appDataHelper;
    Activity activity;
    DownloadFile downloadFile;
    MapModel map;
    /**
     * Null until initAds runs; once it is set, clicks take the ad-first path.
     */
    AdInterstitial inter;

    public DetailPresenter(Activity activity) {
        this.activity = activity;
        appDataHelper = AppDataHelper.getInstance(activity);
    }

    @Override
    public void setMap(MapModel map) {
        this.map = map;
    }

    @Override
    public void createFolderIfNotExits() {
        FileUtils.createFolderIfNotExits();
    }

    @Override
    public boolean checkMinecraft(String packageName) {
        return AppConst.checkMinecraft(activity, packageName);
    }

    @Override
    public void clickFavorite() {
        // The icon flips before the list changes. The id is added only when absent, so the shared
        // list holds no duplicates and remove takes out its single entry.
        if (!Common.favorite.contains(map.getId())) {
            view.upDateFavorite(true);
            Common.favorite.add(map.getId());
            // The whole shared list is written back each time. Both callbacks are empty, so
            // nothing happens after the save.
            appDataHelper.setFavorite(new IApiHelper.CallBackData<List<String>>() {
                @Override
                public void onSuccess(List<String> data) {

                }

                @Override
                public void onFailed(String mess) {

                }
            }, Common.favorite);
        } else {
            view.upDateFavorite(false);
            Common.favorite.remove(map.getId());
            appDataHelper.setFavorite(new IApiHelper.CallBackData<List<String>>() {
                @Override
                public void onSuccess(List<String> data) {

                }

                @Override
                public void onFailed(String mess) {

                }
            }, Common.favorite);
        }
    }

    @Override
    public void clickDownLoad(final String url) {
        if (inter != null) {
            // The dialog covers the screen while the ad shows; the download starts only in
            // onAdClosed.
            DialogDownloading.showDialog(activity);
            inter.show(new AdListener() {
                @Override
                public void onAdClosed() {
                    DialogDownloading.hideDialog();
                    download(url);
                }
            });
        } else {
            download(url);

        }

    }

    private void download(String url) {
        // Downloads and installs both require checkMinecraft to pass; otherwise only a message is
        // shown.
        if (checkMinecraft("")) {
            DialogDownloading.showDialog(activity, "Downloading...");
            // A new DownloadFile is made for each download and stored so that onDetact can cancel
            // it.
            downloadFile = new DownloadFile(activity);
            downloadFile.setCallBack(new DownloadFile.DownloadCallBack() {
                @Override
                public void onProfressUpdate(String result) {
                    DialogDownloading.setProgressLoading(result);

                }

                @Override
                public void onPostExcute(Object data) {
                    DialogDownloading.hideDialog();

                    // A null result marks a failed download. Both outcomes refresh the downloads
                    // list.
                    if (data == null) {
                        view.showMessage("Download data failed");
                        view.showMessage("Please try again");

                        view.updateListdownloads();
                    } else {
                        view.updateListdownloads();
                        view.showMessage("Download file success");
                    }
                }
            });


            // The remote source is the fixed addons base plus the map id plus url. The local
            // target is the root folder plus the same url, so installPack later finds the file by
            // that name. For example, url "a.mcpack" is saved to AppConst.ROOT_FOLDER(activity) +
            // "/a.mcpack".
            String urlDowload = "https://icdn.oneadx.com/minecraft-mod/addons/" + map.getId() + "/" + url;
            Log.e(TAG, "clickDownLoad: " + urlDowload);
            downloadFile.execute(urlDowload, AppConst.ROOT_FOLDER(activity) + "/" + url);
        } else {
            view.showMessage("You must install Minecraft");
        }


    }

    @Override
    public void clickInstall(final String fileName) {
        if (inter != null) {
            DialogDownloading.showDialog(activity);
            inter.show(new AdListener() {
                @Override
                public void onAdClosed() {
                    DialogDownloading.hideDialog();
                    installPack(fileName);
                }
            });
        } else {
            installPack(fileName);

        }
    }

    private void installPack(String fileName) {
        if (checkMinecraft("")) {
            // Uses the same root-folder path that download wrote to.
            openFile(AppConst.ROOT_FOLDER(activity) + "/" + fileName);
        } else {
            view.showMessage("You must install Minecraft");
        }
    }


    private void openFile(String path) {

        File file = new File(path);

        Uri uri = FileProvider.getUriForFile(activity, "com.brinotia.modsmcpemaps", file);
        String mime = activity.getContentResolver().getType(uri);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime);
        // Gives the receiving app temporary read access to this one URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);


    }

    @Override
    public void initAds() {
        // Loading starts at once so the ad can be ready by the first download or install tap.
        inter = new AdInterstitial(activity);
        inter.load();
    }

    @Override
    public void onDetact() {
        if (downloadFile != null) {
            // Stops a running download. The field is cleared so a later detach does not cancel it
            // again.
            downloadFile.cancel(true);
            downloadFile = null;
        }
        if (inter != null) {
            inter.destroy();
        }
        super.onDetact();
    }
}
