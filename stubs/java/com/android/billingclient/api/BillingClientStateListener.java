package com.android.billingclient.api;

/**
 * Stand-in for the Play billing client's connection listener (not served here).
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
