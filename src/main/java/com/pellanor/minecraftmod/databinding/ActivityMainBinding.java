/*
 * Binds the activity_main layout. inflate() expands it, and bind() finds the loading progress bar
 * and the map list RecyclerView under the root. It returns a binding that exposes both, with the
 * root typed as a ConstraintLayout. A missing view aborts with an exception naming its resource
 * ID.
 */
package com.pellanor.minecraftmod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellanor.minecraftmod.R;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar pbLoading;

  public final RecyclerView rvMapList;

  private ActivityMainBinding(ConstraintLayout rootView, ProgressBar pbLoading,
      RecyclerView rvMapList) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvMapList = rvMapList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens only here, after inflating with attach set to false. Passing true with a
    // null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are absent the error names pb_loading.
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_map_list;
      RecyclerView rvMapList = rootView.findViewById(id);
      if (rvMapList == null) {
        break missingId;
      }

      // This cast fails if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, pbLoading, rvMapList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
