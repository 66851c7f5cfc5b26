/*
 * Lets the user search the loaded maps by title and open a result. onCreate binds the views,
 * builds the list and adapter over one shared list, shows the empty state, loads ads when
 * Common.checkAds allows and registers on EventBus. onDestroy undoes the registration and destroys
 * the ads. A search, started from the keyboard action or the search icon, first shows an
 * interstitial when one exists and filters once it closes. Row taps open DetailActivity, or InApp
 * for a locked item, and coming back from detail rebinds the rows.
 */
package com.brinotia.modsmcpemaps2.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.brinotia.modsmcpemaps2.ui.inapp.InApp;
import com.brinotia.modsmcpemaps2.ui.map.adapter.AdapterMaps;
import com.oneadx.android.oneads.AdInterstitial;
import com.oneadx.android.oneads.AdListener;
import com.oneadx.android.oneads.adbanner.AdBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends AppCompatActivity {
  @BindView(R.id.imgBackSearch)
  ImageView imgBackSearch;
  @BindView(R.id.edtSearch)
  EditText edtSearch;
  @BindView(R.id.imgSearch)
  ImageView imgSearch;
  @BindView(R.id.recyclerMapsSearch)
  RecyclerView recyclerMapsSearch;
  @BindView(R.id.txtEmpty)
  TextView txtEmpty;
  @BindView(R.id.frmAdsSearch)
  FrameLayout frmAdsSearch;
  AdapterMaps adapterMaps;
  List<MapModelLock> maps;
  AdBanner banner;
  AdInterstitial inter;
  DialogDownloading dialogDownloading;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    ButterKnife.bind(this);
    dialogDownloading = new DialogDownloading(this, false);
    // Only the search action is consumed; returning false for other actions leaves the default
    // editor handling.
    edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
          searchMap();
          return true;
        }

        return false;
      }
    });
    // initRecyclerView creates maps, which checkIsEmpty reads, so the two calls cannot swap.
    initRecyclerView();
    checkIsEmpty();
    initAds();
    EventBus.getDefault().register(this);
  }

  /**
   * Accepts any posted object, so every event on the default bus hides the banner area.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(Object object) {
    frmAdsSearch.setVisibility(View.GONE);
  }

  private void initAds() {
    // With ads off, banner and inter stay null, and every later interstitial path tests inter
    // before use.
    if (Common.checkAds()) {
      banner = new AdBanner(this, frmAdsSearch, new AdBanner.AdBannerListener() {
        @Override
        public void onError() {
          frmAdsSearch.setVisibility(View.GONE);
        }

        @Override
        public void onAdLoaded() {
        }
      });
      inter = new AdInterstitial(this);
      banner.load();
      inter.load();
    } else {
      frmAdsSearch.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (banner != null) {
      banner.destroy();
    }
    if (inter != null) {
      inter.destroy();
    }
  }

  /**
   * Exactly one of the list and the empty text is visible; a fresh screen shows the empty text
   * because maps starts empty.
   */
  private void checkIsEmpty() {
    if (maps.isEmpty()) {
      recyclerMapsSearch.setVisibility(View.GONE);
      txtEmpty.setVisibility(View.VISIBLE);
    } else {
      recyclerMapsSearch.setVisibility(View.VISIBLE);
      txtEmpty.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.imgBackSearch, R.id.imgSearch})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.imgBackSearch:
        onBackPressed();
        break;
      case R.id.imgSearch:
        searchMap();
        break;
    }
  }

  private void initRecyclerView() {
    maps = new ArrayList<>();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    // The adapter keeps this same list, so searchMap's clear and add change what it shows before
    // setMaps notifies it.
    adapterMaps = new AdapterMaps(this, maps);
    recyclerMapsSearch.setHasFixedSize(true);
    recyclerMapsSearch.setLayoutManager(linearLayoutManager);
    recyclerMapsSearch.setItemViewCacheSize(10);
    adapterMaps.setOnItemClick(new AdapterMaps.OnItemClick() {
      @Override
      public void onClick(String id) {
        Intent intent = new Intent(SearchActivity.this, DetailActivity.class);
        // indexOf compares with equals, so the match is whatever MapModel.equals decides for an
        // instance built from only the id.
        intent.putExtra("data", Common.listMap.get(Common.listMap.indexOf(new MapModel(id))));
        if (inter != null && Common.checkAds()) {
          // The dialog covers the wait for the ad; detail starts only after the ad closes, with
          // request code 0 so onActivityResult refreshes the rows.
          DialogDownloading.showDialog(SearchActivity.this);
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
        intentToBill();
      }


    });
    recyclerMapsSearch.setAdapter(adapterMaps);
  }

  private void intentToBill() {
    Intent intent = new Intent(this, InApp.class);
    startActivity(intent);
  }


  /**
   * Keeps items of Common.listMapLock whose lowercased title contains the lowercased key; for
   * example, "cas" keeps "Castle Map" and "Big CASINO", and an empty key keeps every title. With
   * ads on, the text is read only when the interstitial closes.
   */
  private void searchMap() {
    if (inter != null && Common.checkAds()) {
      DialogDownloading.showDialog(SearchActivity.this);
      inter.show(new AdListener() {
        @Override
        public void onAdClosed() {
          DialogDownloading.hideDialog();
          String key = String.valueOf(edtSearch.getText());
          maps.clear();
          for (MapModelLock mapModel : Common.listMapLock) {
            if (mapModel.getTitle().toLowerCase().contains(key.toLowerCase())) {
              maps.add(mapModel);
            }
          }
          adapterMaps.setMaps(maps);
          checkIsEmpty();
        }
      });

    } else {
      String key = String.valueOf(edtSearch.getText());
      maps.clear();
      for (MapModelLock mapModel : Common.listMapLock) {
        if (mapModel.getTitle().toLowerCase().contains(key.toLowerCase())) {
          maps.add(mapModel);
        }
      }
      adapterMaps.setMaps(maps);
      checkIsEmpty();
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode==0){
      // Rebinding re-reads each row's favorite and lock state from Common and InAppUtil.
      adapterMaps.notifyDataSetChanged();
    }
  }
}
