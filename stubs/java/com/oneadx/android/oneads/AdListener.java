package com.oneadx.android.oneads;

/**
 * Stand-in for the OneAds SDK (not served here): told when an interstitial is done.
 */
public interface AdListener {
    void onAdClosed();
}
