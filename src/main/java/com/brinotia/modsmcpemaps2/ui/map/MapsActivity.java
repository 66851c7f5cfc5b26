/*
 * Runs the start screen's load chain: favourites, then the app config, then the catalogue. Each
 * step starts from the previous step's callback, and the favourites step moves on whether it
 * succeeds or fails. Results land in the shared Common fields, which the adapter and the detail
 * lookup read. The isLoading flag and the loading line make a retry possible without starting a
 * second chain. Screens opened from here come back through onActivityResult, which redraws every
 * row.
 */
package com.brinotia.modsmcpemaps2.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.AppDataHelper;
import com.brinotia.modsmcpemaps2.ui.data.IAppDataHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.HttpAsync;
import com.brinotia.modsmcpemaps2.ui.data.api.IApiHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModelLock;
import com.brinotia.modsmcpemaps2.ui.detail.DetailActivity;
import com.brinotia.modsmcpemaps2.ui.dialog.DialogDownloading;
import com.brinotia.modsmcpemaps2.ui.inapp.InApp;
import com.brinotia.modsmcpemaps2.ui.map.adapter.AdapterMaps;
import com.brinotia.modsmcpemaps2.ui.search.SearchActivity;
import com.brinotia.modsmcpemaps2.ui.wallpaper.Favorite;
import com.google.android.material.navigation.NavigationView;
import com.oneadx.android.oneads.AdInterstitial;
import com.oneadx.android.oneads.AdListener;
import com.oneadx.android.oneads.adbanner.AdBanner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The map list, v17's start. Loads the favourites, the app config, then the catalogue, into Common;
 * opens a map, the purchase screen for a locked one, the search and, from the drawer, the favourites.
 */
public class MapsActivity extends AppCompatActivity {
    @BindView(R.id.imgBackMaps)
    ImageView imgBackMaps;
    @BindView(R.id.recyclerMaps)
    RecyclerView recyclerMaps;
    @BindView(R.id.frmAdsMaps)
    FrameLayout frmAdsMaps;
    @BindView(R.id.lineLoadingMain)
    LinearLayout lineLoadingMain;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.imgSearchMaps)
    ImageView imgSearchMaps;
    AdapterMaps adapterMaps;
    IAppDataHelper appDataHelper;
    /**
     * banner and inter stay null when Common.checkAds() is false; onDestroy and the item click
     * both test for that.
     */
    AdBanner banner;
    AdInterstitial inter;
    /**
     * True while a load runs, so a click on the loading line only retries a failed load.
     */
    boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Must run before initRecyclerView and navView use, since those fields are only filled by
        // this bind.
        ButterKnife.bind(this);
        appDataHelper = AppDataHelper.getInstance(this);
        initRecyclerView();
        // The drawer closes on every item; only navFavorite opens a screen, and returning true
        // keeps the tapped item selected.
        navView.setNavigationItemSelectedListener(item -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            if (item.getItemId() == R.id.navFavorite) {
                // Request code 1. onActivityResult ignores request codes and refreshes the rows.
                startActivityForResult(new Intent(this, Favorite.class), 1);
            }
            return true;
        });
        initAds();
        // Runs after initRecyclerView, because loadMaps ends by calling adapterMaps.setMaps.
        loadData();
    }

    private void initAds() {
        // Checked once at creation; if ads are off, no banner or interstitial object is made at
        // all.
        if (Common.checkAds()) {
            banner = new AdBanner(this, frmAdsMaps, new AdBanner.AdBannerListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onError() {
                    // A banner that fails to load gives up its frame, so no blank strip stays
                    // above or below the list.
                    frmAdsMaps.setVisibility(View.GONE);
                }
            });
            inter = new AdInterstitial(this);
            banner.load();
            inter.load();
        } else {
            frmAdsMaps.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.destroy();
        }
        if (inter != null) {
            inter.destroy();
        }
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list; rows only appear when loadMaps succeeds.
        adapterMaps = new AdapterMaps(this, new ArrayList<>());
        recyclerMaps.setLayoutManager(new LinearLayoutManager(this));
        adapterMaps.setOnItemClick(new AdapterMaps.OnItemClick() {
            @Override
            public void onClick(String id) {
                Intent intent = new Intent(MapsActivity.this, DetailActivity.class);
                // Looks up the full map through equals on id. The id must be in Common.listMap:
                // indexOf gives -1 otherwise, and get(-1) throws.
                intent.putExtra("data", Common.listMap.get(Common.listMap.indexOf(new MapModel(id))));
                if (inter != null && Common.checkAds()) {
                    // The intent is built before the ad, so the same extra is used once the ad
                    // closes; the dialog covers the wait, and onAdClosed hides it before opening
                    // the detail.
                    DialogDownloading.showDialog(MapsActivity.this);
                    inter.show(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            DialogDownloading.hideDialog();
                            startActivityForResult(intent, 0);
                        }
                    });
                } else {
                    startActivityForResult(intent, 0);
                }
            }

            @Override
            public void onClickLock() {
                // Request code 2 opens the purchase screen for a locked row; its result only
                // triggers a row refresh.
                startActivityForResult(new Intent(MapsActivity.this, InApp.class), 2);
            }
        });
        recyclerMaps.setAdapter(adapterMaps);
    }

    /**
     * The favourites come first, since every row reads Common.favorite for its heart.
     */
    private void loadData() {
        // Set before any callback runs, so taps on the loading line during the chain start
        // nothing.
        isLoading = true;
        showLoading(true, R.string.loading_maps);
        appDataHelper.getFavorite(new IApiHelper.CallBackData<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // The favourites result itself isn't used here; the rows read favourites from
                // Common.
                loadConfig();
            }

            @Override
            public void onFailed(String message) {
                // A failed favourites read doesn't stop the chain; the config and the maps still
                // load.
                loadConfig();
            }
        });
    }

    /**
     * The app config says whether purchase is required and which map ids are locked. If it can't
     * be fetched or read, those stay as they are and no map is locked.
     */
    private void loadConfig() {
        // HttpAsync hands the fetched text to this lambda, which always ends by calling loadMaps
        // with some list, possibly empty.
        new HttpAsync(result -> {
            List<String> locked = new ArrayList<>();
            try {
                JSONObject config = new JSONObject(result);
                JSONArray ids = config.getJSONArray("locked");
                for (int i = 0; i < ids.length(); i++) {
                    locked.add(ids.getString(i));
                }
                // Read after the locked ids. Example: a config of {"locked":["a"]} with no
                // isRequireInApp throws here, so the catch empties locked and no map is locked.
                Common.isRequireInApp = config.getBoolean("isRequireInApp");
            } catch (JSONException e) {
                Log.e("MapsActivity", "loadConfig: " + e);
                // Clears ids already added, so a partly read config locks nothing rather than some
                // maps.
                locked.clear();
            }
            loadMaps(locked);
        }).execute(Common.configApp);
    }

    private void loadMaps(List<String> locked) {
        appDataHelper.getMap(new IApiHelper.CallBackData<List<MapModel>>() {
            @Override
            public void onSuccess(List<MapModel> data) {
                // Cleared on both paths, so a tap on the loading line can retry after either
                // outcome.
                isLoading = false;
                Common.listMap = data;
                // Rebuilt on every load, one entry per map in catalogue order. Example: locked
                // ["2"] and map ids 1, 2 give locks false, true.
                Common.listMapLock = new ArrayList<>();
                for (MapModel map : data) {
                    Common.listMapLock.add(new MapModelLock(map, locked.contains(map.getId())));
                }
                adapterMaps.setMaps(Common.listMapLock);
                // The line disappears on success, so it can't be tapped to reload again.
                lineLoadingMain.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(String message) {
                isLoading = false;
                // The line stays visible with the spinner hidden and the failure text, and tapping
                // it calls loadData again.
                showLoading(false, R.string.load_maps_failed);
            }
        });
    }

    private void showLoading(boolean loading, int message) {
        // Shown in both modes; only the spinner depends on loading.
        lineLoadingMain.setVisibility(View.VISIBLE);
        ProgressBar progress = lineLoadingMain.findViewById(R.id.progressLoadingMain);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        ((TextView) lineLoadingMain.findViewById(R.id.txtLoadingMain)).setText(message);
    }

    @OnClick({R.id.imgBackMaps, R.id.lineLoadingMain, R.id.imgSearchMaps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBackMaps:
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.lineLoadingMain:
                // Ignores taps while a chain runs, so two loads never overlap.
                if (!isLoading) {
                    loadData();
                }
                break;
            case R.id.imgSearchMaps:
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    /**
     * Favourites may have changed on the detail or favourites screen: the rows read them again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result, since favourites or locks may have changed on
        // the screen just closed.
        adapterMaps.notifyDataSetChanged();
    }
}
