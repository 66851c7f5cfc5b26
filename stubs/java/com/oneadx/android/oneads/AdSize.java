package com.oneadx.android.oneads;

/**
 * Stand-in for the OneAds SDK (not served here): banner sizes.
 */
public enum AdSize {
    SMART_BANNER
}
