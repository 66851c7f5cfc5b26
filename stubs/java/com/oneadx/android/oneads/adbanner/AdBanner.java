package com.oneadx.android.oneads.adbanner;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.oneadx.android.oneads.AdSize;

/**
 * Stand-in for the OneAds SDK's banner (not served here): load() fills the slot with a plain
 * "Ad" box and reports it loaded; destroy() empties the slot.
 */
public class AdBanner {
    private final Activity activity;
    private final FrameLayout container;
    private final AdBannerListener listener;

    public AdBanner(Activity activity, FrameLayout container, AdBannerListener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void load() {
        TextView slot = new TextView(activity);
        slot.setText("Ad");
        slot.setGravity(Gravity.CENTER);
        slot.setBackgroundColor(0xFFE0E0E0);
        slot.setTextColor(0xFF424242);
        container.removeAllViews();
        container.addView(slot, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 120));
        listener.onAdLoaded();
    }

    public void destroy() {
        container.removeAllViews();
    }

    public interface AdBannerListener {
        void onAdLoaded();

        void onError();
    }
}
