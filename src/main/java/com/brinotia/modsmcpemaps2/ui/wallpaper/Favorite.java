/*
 * Shows the maps whose ids are in Common.favorite as a vertical list, with an optional banner and
 * an interstitial ad shown before a map's detail screen opens. onCreate binds views, builds the
 * list through initRecyclerView (which ends by calling configMapList) and then sets up ads.
 * Tapping a row starts DetailActivity for result with request code 0, and coming back from it
 * rebuilds the list from the current contents of Common.favorite. Back navigation reports result
 * code 1 to the caller.
 */
package com.brinotia.modsmcpemaps2.ui.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModelLock;
import com.brinotia.modsmcpemaps2.ui.detail.DetailActivity;
import com.brinotia.modsmcpemaps2.ui.dialog.DialogDownloading;
import com.brinotia.modsmcpemaps2.ui.wallpaper.adapter.AdapterFavotite;
import com.oneadx.android.oneads.AdInterstitial;
import com.oneadx.android.oneads.AdListener;
import com.oneadx.android.oneads.AdSize;
import com.oneadx.android.oneads.adbanner.AdBanner;

import java.util.ArrayList;
import java.util.List;

public class Favorite extends AppCompatActivity {
    @BindView(R.id.imgBackMaps)
    ImageView imgBackMaps;
    @BindView(R.id.recyclerFavorite)
    RecyclerView recyclerFavorite;
    @BindView(R.id.imgEmpty)
    ImageView imgEmpty;
    /**
     * Raw list holding MapModelLock entries filtered from Common.listMapLock; configMapList
     * replaces it with a new list each time, and the click handler reads this field when a row is
     * tapped, so positions index the most recent list.
     */
    List maps;
    DialogDownloading dialogDownloading;
    AdapterFavotite adapterFavotite;
    AdBanner banner;
    AdInterstitial inter;
    @BindView(R.id.frmAdsFavorite)
    FrameLayout frmAdsFavorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_activity);
        // Binding must come before initRecyclerView and initAds, because both use the bound views
        // recyclerFavorite, imgEmpty and frmAdsFavorite.
        ButterKnife.bind(this);
        initRecyclerView();
        // Runs after the click handler is installed; that handler reads inter only when a row is
        // tapped, so it still sees the interstitial created here.
        initAds();
        dialogDownloading=new DialogDownloading(this,false);
    }

    private void initAds() {
        // When Common.checkAds() is false no ad objects are created, inter stays null and taps
        // open the detail screen directly.
        if (Common.checkAds()) {
            inter = new AdInterstitial(this);
            banner = new AdBanner(this, frmAdsFavorite, new AdBanner.AdBannerListener() {
                @Override
                public void onError() {
                    // A failed banner hides the container but keeps its space (INVISIBLE), unlike
                    // the no-ads branch, which uses GONE to remove it from the layout.
                    frmAdsFavorite.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAdLoaded() {

                }
            });
            banner.setAdSize(AdSize.SMART_BANNER);
            banner.load();
            inter.load();
        } else {
            frmAdsFavorite.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks cover the no-ads path, where neither object was created.
        if (banner!=null) {
            banner.destroy();
        }
        if (inter !=null) {
            inter.destroy();
        }

        super.onDestroy();

    }

    private void initRecyclerView() {
        maps = new ArrayList<>();
        RecyclerView.LayoutManager lm = new LinearLayoutManager(this);
        adapterFavotite = new AdapterFavotite(this, maps);
        recyclerFavorite.setHasFixedSize(true);
        recyclerFavorite.setLayoutManager(lm);
        // The tapped item goes into the "data" extra cast to MapModel. With an interstitial
        // present, a loading dialog is shown and DetailActivity starts only once the ad is closed;
        // otherwise it starts at once. Request code 0 matches the check in onActivityResult.
        adapterFavotite.setOnItemClick(position -> {
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("data", (MapModel) maps.get(position));
            if (inter !=null) {
                DialogDownloading.showDialog(this);
                inter.show(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        DialogDownloading.hideDialog();
                        startActivityForResult(intent,0);
                    }
                });
            } else {
                startActivityForResult(intent,0);
            }

        });
        recyclerFavorite.setAdapter(adapterFavotite);
        configMapList();
    }

    private void configMapList() {
        // Keeps the order of Common.listMapLock, not of the favorites: with ids a, b, c listed and
        // favorites holding c and a, the result is [a, c].
        maps = new ArrayList<>();
        for (MapModelLock m : Common.listMapLock) {
            if (Common.favorite.contains(m.getId())) {
                maps.add(m);
            }
        }
        // An empty result swaps the list for the imgEmpty placeholder.
        if (maps.isEmpty()) {
            imgEmpty.setVisibility(View.VISIBLE);
            recyclerFavorite.setVisibility(View.GONE);
        } else {
            adapterFavotite.setMaps(maps);
            imgEmpty.setVisibility(View.GONE);
            recyclerFavorite.setVisibility(View.VISIBLE);

        }


    }

    @OnClick(R.id.imgBackMaps)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers the refresh; only the request code is checked.
        if (requestCode==0)  {
            configMapList();

        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity; the back icon also
        // goes through here via onViewClicked.
        setResult(1);
        super.onBackPressed();
    }
}
