package com.android.billingclient.api;

/**
 * Stand-in for the Play billing client's product details (not served here).
 */
public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
