/*
 * Gives the splash screen typed access to its layout. inflate builds the view tree and bind wraps
 * a view that already exists; getRoot then returns the RelativeLayout to pass to setContentView.
 */
package com.pellanor.minecraftmod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.pellanor.minecraftmod.R;

/**
 * Binding for activity_splash; the splash binds no child view, only its root.
 */
public final class ActivitySplashBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ActivitySplashBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // No parent is given here, so the root is never attached.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root and not parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // The layout's root must be a RelativeLayout; otherwise this cast throws ClassCastException.
    return new ActivitySplashBinding((RelativeLayout) rootView);
  }
}
