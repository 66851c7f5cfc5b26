/*
 * Subclasses the library's interstitial-native ad screen so that it shows this app's own loading
 * layout. The layout is registered before the parent's onCreate runs, so that setup already has
 * it.
 */
package com.brinotia.modsmcpemaps2;

import android.os.Bundle;

import com.oneadx.android.oneads.AdInterstitialNative;

public class AdInterstitialNativeCustom extends AdInterstitialNative {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.setCustomLoadingAdLayout(R.layout.oneads_ad_custom_loading_ad_native);
        super.onCreate(savedInstanceState);
    }
}
