/*
 * Connects SearchActivity's fields to the views in its layout and later detaches them. The back
 * and search icons get debouncing click listeners that call target.onViewClicked, which switches
 * on the view id. The edit text, list, empty text and ad frame are only looked up and cast. unbind
 * clears the fields, removes the two listeners and rejects a second call.
 */
package com.brinotia.modsmcpemaps2.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinotia.modsmcpemaps2.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View imgBackSearchView;

  private View imgSearchView;

  /**
   * Searches the decor view, so setContentView must come first, as SearchActivity.onCreate does
   * before ButterKnife.bind.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing, and castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imgBackSearch, "field 'imgBackSearch' and method 'onViewClicked'");
    target.imgBackSearch = Utils.castView(view, R.id.imgBackSearch, "field 'imgBackSearch'", ImageView.class);
    imgBackSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerMapsSearch = Utils.findRequiredViewAsType(source, R.id.recyclerMapsSearch, "field 'recyclerMapsSearch'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.frmAdsSearch = Utils.findRequiredViewAsType(source, R.id.frmAdsSearch, "field 'frmAdsSearch'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared before the fields, so any repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackSearch = null;
    target.edtSearch = null;
    target.imgSearch = null;
    target.recyclerMapsSearch = null;
    target.txtEmpty = null;
    target.frmAdsSearch = null;

    // These views are still held after target is cleared, which lets the listeners, each holding
    // the activity, be removed.
    imgBackSearchView.setOnClickListener(null);
    imgBackSearchView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
