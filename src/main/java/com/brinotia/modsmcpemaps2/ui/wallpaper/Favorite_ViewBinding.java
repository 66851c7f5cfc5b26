/*
 * Wires Favorite's layout views into the activity's fields and routes clicks on imgBackMaps to
 * onViewClicked; unbind clears those references again. The single-argument constructor looks views
 * up in the window's decor view, so the activity's layout must already be set.
 */
package com.brinotia.modsmcpemaps2.ui.wallpaper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinotia.modsmcpemaps2.R;

public class Favorite_ViewBinding implements Unbinder {
  private Favorite target;

  private View imgBackMapsView;

  @UiThread
  public Favorite_ViewBinding(Favorite target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Favorite_ViewBinding(final Favorite target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout; the debouncing listener drops
    // rapid repeated clicks.
    View view = Utils.findRequiredView(source, R.id.imgBackMaps, "field 'imgBackMaps' and method 'onViewClicked'");
    target.imgBackMaps = Utils.castView(view, R.id.imgBackMaps, "field 'imgBackMaps'", ImageView.class);
    imgBackMapsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerFavorite = Utils.findRequiredViewAsType(source, R.id.recyclerFavorite, "field 'recyclerFavorite'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    target.frmAdsFavorite = Utils.findRequiredViewAsType(source, R.id.frmAdsFavorite, "field 'frmAdsFavorite'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind call throws IllegalStateException.
    Favorite target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackMaps = null;
    target.recyclerFavorite = null;
    target.imgEmpty = null;
    target.frmAdsFavorite = null;

    // The click listener is removed so the view no longer calls into the activity.
    imgBackMapsView.setOnClickListener(null);
    imgBackMapsView = null;
  }
}
