/*
 * Binds DetailActivity's layout views to its fields and sends clicks on the back and favorite
 * icons to onViewClicked. ButterKnife.bind(activity) creates this binder. It looks up each view by
 * id under the window's decor view and fails if a required view is missing or has the wrong type.
 * unbind reverses this: it nulls every bound field, removes both click listeners, and may be
 * called only once.
 */
package com.brinotia.modsmcpemaps2.ui.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinotia.modsmcpemaps2.R;

public class DetailActivity_ViewBinding implements Unbinder {
    private DetailActivity target;

    private View imgBackDetailView;
    private View imgFavoriteDetailView;

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target) {
        // The activity form uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the error thrown when the id is not found or
        // cannot be cast.
        view = Utils.findRequiredView(source, R.id.imgBackDetail, "field 'imgBackDetail' and method 'onViewClicked'");
        target.imgBackDetail = Utils.castView(view, R.id.imgBackDetail, "field 'imgBackDetail'", ImageView.class);
        // Kept so that unbind can clear this view's listener after the field is nulled.
        imgBackDetailView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgFavoriteDetail, "field 'imgFavoriteDetail' and method 'onViewClicked'");
        target.imgFavoriteDetail = Utils.castView(view, R.id.imgFavoriteDetail, "field 'imgFavoriteDetail'", ImageView.class);
        imgFavoriteDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views have no listeners and are bound by type only.
        target.fliperImage = Utils.findRequiredViewAsType(source, R.id.fliperImage, "field 'fliperImage'", ViewFlipper.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.recyclerDetail = Utils.findRequiredViewAsType(source, R.id.recyclerDetail, "field 'recyclerDetail'", RecyclerView.class);
        target.txtDesription = Utils.findRequiredViewAsType(source, R.id.txtDesription, "field 'txtDesription'", TextView.class);
        target.frmAdsDetail = Utils.findRequiredViewAsType(source, R.id.frmAdsDetail, "field 'frmAdsDetail'", FrameLayout.class);
        target.rvImageDetail = Utils.findRequiredViewAsType(source, R.id.rvImageDetail, "field 'rvImageDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailActivity target = this.target;
        // target doubles as the bound flag. Null means unbind has already run, so a second call
        // throws.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBackDetail = null;
        target.imgFavoriteDetail = null;
        target.fliperImage = null;
        target.txtTitle = null;
        target.recyclerDetail = null;
        target.txtDesription = null;
        target.frmAdsDetail = null;
        target.rvImageDetail = null;

        // Clearing the listeners drops the anonymous listeners' references to the activity.
        imgBackDetailView.setOnClickListener(null);
        imgBackDetailView = null;
        imgFavoriteDetailView.setOnClickListener(null);
        imgFavoriteDetailView = null;
    }
}
