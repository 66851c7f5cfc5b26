package com.android.billingclient.api;

/**
 * Stand-in for the Play billing client's result (not served here).
 */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
