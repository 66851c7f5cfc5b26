/*
 * Imitates the billing client: its answers are posted to the main looper and chosen by
 * StandInBilling's static state.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play billing client 4.0.0 (not served here), called members only. Answers come
 * on the main thread, as the real client's do; what it answers is set by StandInBilling.
 */
public class BillingClient {
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready && !StandInBilling.connectionLost;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = !StandInBilling.connectionLost;
            if (ready) {
                stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
            } else {
                stateListener.onBillingServiceDisconnected();
            }
        });
    }

    /**
     * Ignores skuType and lists every sku in StandInBilling.purchasedSkus, unlike the real client,
     * which returns only purchases of that type.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> owned = new ArrayList<>();
        for (String sku : StandInBilling.purchasedSkus) {
            owned.add(new Purchase(sku));
        }
        return new Purchase.PurchasesResult(owned);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        main.post(() -> detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /**
     * Shows no purchase screen: it posts OK with the sku if that sku is listed as bought, and
     * USER_CANCELED otherwise.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.getSku();
        main.post(() -> {
            if (StandInBilling.purchasedSkus.contains(sku)) {
                List<Purchase> bought = new ArrayList<>();
                bought.add(new Purchase(sku));
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), bought);
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
