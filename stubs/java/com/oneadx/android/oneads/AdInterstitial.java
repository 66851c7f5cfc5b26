package com.oneadx.android.oneads;

import android.app.Activity;

/**
 * Stand-in for the OneAds SDK's interstitial (not served here). No ad network can be reached, so
 * there is never an ad to show: show() reports the ad closed at once and the caller goes on.
 */
public class AdInterstitial {
    public AdInterstitial(Activity activity) {
    }

    public void load() {
    }

    public void show(AdListener listener) {
        listener.onAdClosed();
    }

    public void destroy() {
    }
}
