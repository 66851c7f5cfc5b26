/*
 * Fills the three view fields of an AdapterDetail.ViewHolder from a row's view tree and clears
 * them again on unbind. unbind may run once only, since it nulls the held target and throws on a
 * second call.
 */
package com.brinotia.modsmcpemaps2.ui.detail.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinotia.modsmcpemaps2.R;

public class AdapterDetail$ViewHolder_ViewBinding implements Unbinder {
  private AdapterDetail.ViewHolder target;

  @UiThread
  public AdapterDetail$ViewHolder_ViewBinding(AdapterDetail.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.txtTitleItemDetail = Utils.findRequiredViewAsType(source, R.id.txtTitleItemDetail, "field 'txtTitleItemDetail'", TextView.class);
    target.txtButtonTitle = Utils.findRequiredViewAsType(source, R.id.txtButtonTitle, "field 'txtButtonTitle'", TextView.class);
    target.relativeButtonDownload = Utils.findRequiredViewAsType(source, R.id.relativeButtonDownload, "field 'relativeButtonDownload'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDetail.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleItemDetail = null;
    target.txtButtonTitle = null;
    target.relativeButtonDownload = null;
  }
}
