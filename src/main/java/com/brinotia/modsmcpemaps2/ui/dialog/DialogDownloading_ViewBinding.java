/*
 * Connects the three views of a DialogDownloading to its fields and releases them on unbind. The
 * one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set. Each lookup throws if the id is missing or the view has another type, and unbind
 * nulls the fields and throws if called twice.
 */
package com.brinotia.modsmcpemaps2.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinotia.modsmcpemaps2.R;

public class DialogDownloading_ViewBinding implements Unbinder {
  private DialogDownloading target;

  @UiThread
  public DialogDownloading_ViewBinding(DialogDownloading target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDownloading_ViewBinding(DialogDownloading target, View source) {
    this.target = target;

    target.imgLoadingDialog = Utils.findRequiredViewAsType(source, R.id.imgLoadingDialog, "field 'imgLoadingDialog'", ImageView.class);
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TextView.class);
    target.txtTitleDownloading = Utils.findRequiredViewAsType(source, R.id.txtTitleDownloading, "field 'txtTitleDownloading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDownloading target = this.target;
    // A cleared target marks this binder as already spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLoadingDialog = null;
    target.txtProgressLoading = null;
    target.txtTitleDownloading = null;
  }
}
