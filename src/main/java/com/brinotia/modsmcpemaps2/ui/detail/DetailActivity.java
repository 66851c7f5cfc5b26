/*
 * Shows the detail screen for one map: its title, a favorite toggle, a list of preview images
 * built from remote URLs, a list of downloadable files and an optional ad banner. The MapModel
 * arrives in the "data" extra. onCreate hands it to a DetailPresenter, which handles favorites,
 * downloads, installs and ads, and calls back through IDetailView. Storage permission is checked
 * before the app folder is created and before each download. When it is missing, it is requested
 * with a code that onRequestPermissionsResult uses to resume the right action. Taps on download or
 * install rows come from AdapterDetail through the OnItemClick callbacks.
 */
package com.brinotia.modsmcpemaps2.ui.detail;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.base.BaseActivity;
import com.brinotia.modsmcpemaps2.common.AppConst;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.AppDataHelper;
import com.brinotia.modsmcpemaps2.ui.data.IAppDataHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;
import com.brinotia.modsmcpemaps2.ui.detail.adapter.AdapterDetail;
import com.brinotia.modsmcpemaps2.ui.detail.adapter.AdapterDetailImage;
import com.oneadx.android.oneads.adbanner.AdBanner;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends BaseActivity implements AdapterDetail.OnItemClick, IDetailView {

    private static final String TAG = "DetailActivity";
    /**
     * Request codes for the permission dialog. They must differ so that onRequestPermissionsResult
     * can tell a pending download from the folder creation at startup.
     */
    private static final int DOWNLOAD_STORAGE_PERMISSION_REQUEST = 123;
    private static final int CREATE_FOLDER = 1;
    IDetailPresenter<IDetailView> presenter;
    AdapterDetail adapterDetail;
    AdapterDetailImage adapterDetailImage;
    MapModel map;
    IAppDataHelper appDataHelper;
    /**
     * Remote image URL strings, built by createImgsList from the map's images.
     */
    List imgs;
    @BindView(R.id.imgBackDetail)
    ImageView imgBackDetail;
    @BindView(R.id.imgFavoriteDetail)
    ImageView imgFavoriteDetail;
    @BindView(R.id.fliperImage)
    ViewFlipper fliperImage;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recyclerDetail)
    RecyclerView recyclerDetail;
    @BindView(R.id.txtDesription)
    TextView txtDesription;
    @BindView(R.id.frmAdsDetail)
    FrameLayout frmAdsDetail;

    @BindView(R.id.rvImageDetail)
    RecyclerView rvImageDetail;
    private AdBanner banner;
    /**
     * URL of the last tapped download, kept so that the download can resume after the permission
     * dialog returns.
     */
    private String currentUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        appDataHelper = AppDataHelper.getInstance(this);
        // bind must come after setContentView so the @BindView views exist; everything below reads
        // those fields.
        ButterKnife.bind(this);
        presenter = new DetailPresenter<>(this);
        presenter.onAttact(this);
        // The launching intent must carry a MapModel under "data". If the extra is missing, map is
        // null and the getTitle call below throws NullPointerException.
        map = (MapModel) getIntent().getSerializableExtra("data");
        presenter.setMap(map);
        txtTitle.setText(map.getTitle());
        configRecyclerView();
        initView();
        // The app folder is created only when both storage permissions are granted. Otherwise the
        // request is made with CREATE_FOLDER, and creation is tried again in
        // onRequestPermissionsResult.
        if (checkStoragePermission()) {
            presenter.createFolderIfNotExits();
        } else {
            requestStoragePermission(CREATE_FOLDER);
        }
        initAds();
    }

    private void initAds() {
        // When Common.checkAds is on, presenter.initAds also loads an interstitial, and the
        // presenter then shows that ad before each download and install.
        if (Common.checkAds()) {
            presenter.initAds();
            banner = new AdBanner(this, frmAdsDetail, new AdBanner.AdBannerListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onError() {
                    // INVISIBLE keeps the banner's space in the layout after a load error, while
                    // GONE below removes the space when ads are off.
                    frmAdsDetail.setVisibility(View.INVISIBLE);
                }
            });
            banner.load();
        } else {
            frmAdsDetail.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            // banner is set only when ads are on, hence the null check. Detaching the presenter
            // then cancels any running download and destroys the interstitial.
            banner.destroy();
        }
        presenter.onDetact();
    }

    private void initView() {


        // The heart icon starts from the shared Common.favorite list, the same list the presenter
        // toggles in clickFavorite.
        if (Common.favorite.contains(map.getId())) {
            Glide.with(this)
                    .load(R.drawable.favorite_heart)
                    .into(imgFavoriteDetail);
        } else {
            Glide.with(this)
                    .load(R.drawable.un_favorite)
                    .into(imgFavoriteDetail);
        }
        createImgsList();
        Log.e(TAG, "initView: " + imgs.size());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The adapter gets a copy made by configImgList, so it does not hold the imgs list object
        // itself.
        adapterDetailImage = new AdapterDetailImage(this, configImgList());
        rvImageDetail.setHasFixedSize(true);
        // Keeps up to three off-screen image rows ready, so scrolling back does not rebind them.
        rvImageDetail.setItemViewCacheSize(3);
        rvImageDetail.setLayoutManager(linearLayoutManager);
        rvImageDetail.setAdapter(adapterDetailImage);
    }

    private List configImgList() {
        List lstImg = new ArrayList();
        lstImg.addAll(imgs);

        return lstImg;
    }

    private void createImgsList() {


        imgs = new ArrayList();

        // Each image URL is the fixed remote addons base, then the map id, then the image's
        // relative url, passed through AppConst.remote. For id 7 and url "s1.png", the path ends
        // in "7/s1.png".
        for (int i = 0; i < map.getImages().size(); i++) {
            imgs.add(AppConst.remote("https://icdn.oneadx.com/minecraft-mod/addons/" + map.getId() + "/" + map.getImages().get(i).getUrl()));
            Log.e(TAG, "createImgsList: " + map.getImages().get(i).getUrl());
        }
    }

    private void configRecyclerView() {
        // The rows report taps back to this activity through onClickDownload and onClickInstall.
        adapterDetail = new AdapterDetail(map.getDownloads());
        adapterDetail.setOnItemClick(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerDetail.setLayoutManager(linearLayoutManager);
        recyclerDetail.setAdapter(adapterDetail);
    }

    /**
     * Both ids get debounced click listeners in DetailActivity_ViewBinding, and those listeners
     * call this method.
     */
    @OnClick({R.id.imgBackDetail, R.id.imgFavoriteDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBackDetail:
                onBackPressed();
                break;
            case R.id.imgFavoriteDetail:
                presenter.clickFavorite();
                break;
        }


    }

    @Override
    public void onBackPressed() {
        // Every back navigation, including the back icon, returns the launching intent with
        // RESULT_OK to a caller that started this screen for a result.
        getIntent().putExtra("some_key", "String data");
        setResult(Activity.RESULT_OK, getIntent());
        super.onBackPressed();
    }

    @Override
    public void upDateFavorite(boolean isFavorite) {
        int fv = isFavorite ? R.drawable.favorite_heart : R.drawable.un_favorite;
        Glide.with(this)
                .load(fv)
                .into(imgFavoriteDetail);
    }


    @Override
    public void requestStoragePermission(int code) {
        // Read and write access are requested together, to match checkStoragePermission, which
        // needs both.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,

                },
                code);
    }

    @Override
    public boolean checkStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CREATE_FOLDER:
                if (checkStoragePermission()) {
                    presenter.createFolderIfNotExits();
                } else {
                    Toast.makeText(this, "Please accept this permission", Toast.LENGTH_SHORT).show();
                }
                break;

        }
        switch (requestCode) {
            case DOWNLOAD_STORAGE_PERMISSION_REQUEST:
                if (checkStoragePermission()) {
                    // Tries again with the URL that onClickDownload saved.
                    presenter.clickDownLoad(currentUrl);
                } else {
                    Toast.makeText(this, "Please accept this permission", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void onClickDownload(String url) {
        // Saved before the check so that the permission callback can resume this exact download.
        currentUrl = url;
        if (checkStoragePermission()) {
            presenter.clickDownLoad(url);
        } else {
            requestStoragePermission(DOWNLOAD_STORAGE_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onClickInstall(String fileName) {
        presenter.clickInstall(fileName);
    }

    @Override
    public void showMessage(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void updateListdownloads() {
        // The presenter calls this after every download ends, whether it succeeded or failed, so
        // the rows redraw.
        if (adapterDetail != null) {
            adapterDetail.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }
}
