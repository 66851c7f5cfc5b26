/*
 * Connects a MapsActivity's fields to the views in its window and later detaches them. The
 * constructor looks up each required view by id and stores it in the activity. The back button,
 * the loading row and the search button also get a debouncing click listener that forwards to
 * target.onViewClicked. Those three views are kept here so that unbind can remove their listeners
 * after clearing the activity's fields, and unbind works only once.
 */
package com.brinotia.modsmcpemaps2.ui.map;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.brinotia.modsmcpemaps2.R;

public class MapsActivity_ViewBinding implements Unbinder {
  private MapsActivity target;

  private View imgBackMapsView;

  private View lineLoadingMainView;

  private View imgSearchMapsView;

  /**
   * Searches from the window's decor view, so the content view must already be set or the required
   * lookups below fail.
   */
  public MapsActivity_ViewBinding(MapsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapsActivity_ViewBinding(final MapsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the hierarchy, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imgBackMaps, "field 'imgBackMaps' and method 'onViewClicked'");
    target.imgBackMaps = Utils.castView(view, R.id.imgBackMaps, "field 'imgBackMaps'", ImageView.class);
    imgBackMapsView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerMaps = Utils.findRequiredViewAsType(source, R.id.recyclerMaps, "field 'recyclerMaps'", RecyclerView.class);
    target.frmAdsMaps = Utils.findRequiredViewAsType(source, R.id.frmAdsMaps, "field 'frmAdsMaps'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lineLoadingMain, "field 'lineLoadingMain' and method 'onViewClicked'");
    target.lineLoadingMain = Utils.castView(view, R.id.lineLoadingMain, "field 'lineLoadingMain'", LinearLayout.class);
    lineLoadingMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.imgSearchMaps, "field 'imgSearchMaps' and method 'onViewClicked'");
    target.imgSearchMaps = Utils.castView(view, R.id.imgSearchMaps, "field 'imgSearchMaps'", ImageView.class);
    imgSearchMapsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MapsActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackMaps = null;
    target.recyclerMaps = null;
    target.frmAdsMaps = null;
    target.lineLoadingMain = null;
    target.navView = null;
    target.drawerLayout = null;
    target.imgSearchMaps = null;

    // Each anonymous listener holds the activity, so removing it keeps a longer-lived view from
    // keeping the activity reachable.
    imgBackMapsView.setOnClickListener(null);
    imgBackMapsView = null;
    lineLoadingMainView.setOnClickListener(null);
    lineLoadingMainView = null;
    imgSearchMapsView.setOnClickListener(null);
    imgSearchMapsView = null;
  }
}
