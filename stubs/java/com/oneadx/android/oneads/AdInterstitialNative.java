package com.oneadx.android.oneads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the OneAds SDK's native interstitial screen (not served here): it shows the
 * loading layout that a subclass chose, and no ad.
 */
public class AdInterstitialNative extends Activity {
    private int loadingLayout;

    public void setCustomLoadingAdLayout(int layout) {
        loadingLayout = layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (loadingLayout != 0) {
            setContentView(loadingLayout);
        }
    }
}
