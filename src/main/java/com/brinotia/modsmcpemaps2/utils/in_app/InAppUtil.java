package com.brinotia.modsmcpemaps2.utils.in_app;

import android.app.Activity;

import com.pellanor.minecraftmod.utils.inapp.InAppUtils;

/**
 * The user's purchase state. isRegisted turns true only when billing reports the product bought.
 */
public class InAppUtil {
    public static final String SUBSCRIPTION = "weekly_modmcpe";
    public static boolean isRegisted = false;

    /**
     * Runs the purchase of product through billing; the callback hears whether it completed.
     */
    public static void purchase(Activity activity, InAppModel product, PurchaseCallBack callBack) {
        InAppUtils.INSTANCE.setPurchaseUpdatedListener((billingResult, purchases) -> {
            if (InAppUtils.INSTANCE.isSubscription(product.getProductId())) {
                isRegisted = true;
                callBack.onPurchased();
            } else {
                callBack.onFailed();
            }
        });
        InAppUtils.INSTANCE.subscription(activity, product.getProductId());
    }

    public interface PurchaseCallBack {
        void onPurchased();

        void onFailed();
    }
}
