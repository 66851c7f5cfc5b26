package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Play billing client's product-details listener (not served here).
 */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
