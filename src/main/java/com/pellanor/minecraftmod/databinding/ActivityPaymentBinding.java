/*
 * Binds the activity_payment layout, whose root must be a RelativeLayout, to its subscription row
 * and countdown text. inflate() expands the layout and hands the root to bind(). bind() looks up
 * each view by ID in turn and throws a NullPointerException carrying the resource name of the
 * first one it cannot find.
 */
package com.pellanor.minecraftmod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pellanor.minecraftmod.R;

public final class ActivityPaymentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llSubscription;

  public final TextView tvCountdownTime;

  private ActivityPaymentBinding(RelativeLayout rootView,
      LinearLayout llSubscription, TextView tvCountdownTime) {
    this.rootView = rootView;
    this.llSubscription = llSubscription;
    this.tvCountdownTime = tvCountdownTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here. It gains the view solely
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_subscription;
      LinearLayout llSubscription = rootView.findViewById(id);
      if (llSubscription == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = rootView.findViewById(id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((RelativeLayout) rootView, llSubscription,
          tvCountdownTime);
    }
    // This point is reached only through a break, so id is the ID whose lookup failed. Its full
    // resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
