/*
 * Binds the activity_details layout to typed fields. inflate() expands the layout and passes its
 * root to bind(), which looks up the thumbnail image, the two download rows and their labels, the
 * image container and the description text by ID. An instance is built only when all seven views
 * are found. The first missing view stops the lookup and raises an exception that names its
 * resource.
 */
package com.pellanor.minecraftmod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pellanor.minecraftmod.R;

public final class ActivityDetailsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ImageView ivThumb;

  public final LinearLayout llDownloadMcTemplate;

  public final LinearLayout llDownloadMcWorld;

  public final LinearLayout llImages;

  public final TextView tvDescription;

  public final TextView tvDownloadMcTemplate;

  public final TextView tvDownloadMcWorld;

  private ActivityDetailsBinding(ScrollView rootView, ImageView ivThumb,
      LinearLayout llDownloadMcTemplate, LinearLayout llDownloadMcWorld,
      LinearLayout llImages, TextView tvDescription,
      TextView tvDownloadMcTemplate, TextView tvDownloadMcWorld) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llDownloadMcTemplate = llDownloadMcTemplate;
    this.llDownloadMcWorld = llDownloadMcWorld;
    this.llImages = llImages;
    this.tvDescription = tvDescription;
    this.tvDownloadMcTemplate = tvDownloadMcTemplate;
    this.tvDownloadMcWorld = tvDownloadMcWorld;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from any container and is not
   * attached.
   */
  public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that parent still supplies layout parameters;
    // attaching is done by hand below. A true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_download_mc_template;
      LinearLayout llDownloadMcTemplate = rootView.findViewById(id);
      if (llDownloadMcTemplate == null) {
        break missingId;
      }

      id = R.id.ll_download_mc_world;
      LinearLayout llDownloadMcWorld = rootView.findViewById(id);
      if (llDownloadMcWorld == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_download_mc_template;
      TextView tvDownloadMcTemplate = rootView.findViewById(id);
      if (tvDownloadMcTemplate == null) {
        break missingId;
      }

      id = R.id.tv_download_mc_world;
      TextView tvDownloadMcWorld = rootView.findViewById(id);
      if (tvDownloadMcWorld == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout whose top view is another type fails here with
      // a ClassCastException.
      return new ActivityDetailsBinding((ScrollView) rootView, ivThumb, llDownloadMcTemplate,
          llDownloadMcWorld, llImages, tvDescription, tvDownloadMcTemplate, tvDownloadMcWorld);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
