/*
 * Binds the yes and no areas of a DialogRewared to its fields and sends clicks on both to its
 * onViewClicked. Each view is found once, cast to RelativeLayout and kept in a private field so
 * unbind can later remove its listener. unbind clears the dialog's fields, detaches both listeners
 * and throws if called a second time.
 */
package com.brinotia.modsmcpemaps2.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinotia.modsmcpemaps2.R;

public class DialogRewared_ViewBinding implements Unbinder {
  private DialogRewared target;

  private View relativeYesView;

  private View relativeNoView;

  @UiThread
  public DialogRewared_ViewBinding(DialogRewared target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogRewared_ViewBinding(final DialogRewared target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relativeYes, "field 'relativeYes' and method 'onViewClicked'");
    target.relativeYes = Utils.castView(view, R.id.relativeYes, "field 'relativeYes'", RelativeLayout.class);
    relativeYesView = view;
    // DebouncingOnClickListener drops a further tap until the main thread has run once after the
    // first, so a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeNo, "field 'relativeNo' and method 'onViewClicked'");
    target.relativeNo = Utils.castView(view, R.id.relativeNo, "field 'relativeNo'", RelativeLayout.class);
    relativeNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRewared target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeYes = null;
    target.relativeNo = null;

    // Removing the listeners stops later taps from calling onViewClicked on a dialog whose fields
    // are now null.
    relativeYesView.setOnClickListener(null);
    relativeYesView = null;
    relativeNoView.setOnClickListener(null);
    relativeNoView = null;
  }
}
