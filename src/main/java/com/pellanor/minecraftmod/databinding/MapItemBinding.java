/*
 * Binds one map_item layout: the root LinearLayout plus its favorite and thumbnail images,
 * download and get rows, rating bar, and download and title labels. inflate() expands the layout,
 * and bind() resolves each child by ID in field order. It stops at the first absent view with an
 * exception that names it. The root itself is exposed twice, through getRoot() and as llMapItem.
 */
package com.pellanor.minecraftmod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pellanor.minecraftmod.R;

public final class MapItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivFavorite;

  public final ImageView ivThumb;

  public final LinearLayout llDownload;

  public final LinearLayout llGet;

  public final LinearLayout llMapItem;

  public final RatingBar ratingBar;

  public final TextView tvDownload;

  public final TextView tvTitle;

  private MapItemBinding(LinearLayout rootView, ImageView ivFavorite,
      ImageView ivThumb, LinearLayout llDownload, LinearLayout llGet,
      LinearLayout llMapItem, RatingBar ratingBar, TextView tvDownload,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivThumb = ivThumb;
    this.llDownload = llDownload;
    this.llGet = llGet;
    this.llMapItem = llMapItem;
    this.ratingBar = ratingBar;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  public static MapItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MapItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is false here; attaching to parent happens below. That step throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapItemBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_get;
      LinearLayout llGet = rootView.findViewById(id);
      if (llGet == null) {
        break missingId;
      }

      // llMapItem is the root view itself, with no ID lookup, so it is never null and is the same
      // object as rootView.
      LinearLayout llMapItem = (LinearLayout) rootView;

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MapItemBinding((LinearLayout) rootView, ivFavorite, ivThumb, llDownload, llGet,
          llMapItem, ratingBar, tvDownload, tvTitle);
    }
    // The first failed lookup wins. For example, if ratingBar and tvTitle were both missing, id
    // would hold R.id.ratingBar and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
