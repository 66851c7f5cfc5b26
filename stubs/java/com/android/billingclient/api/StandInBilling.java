package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Not part of the Play billing library: the state of this stand-in for it. Billing can't be had
 * here, so the stand-in connects, owns nothing and ends every purchase flow unpaid. Only a test's
 * own call changes that: a sku added to purchasedSkus is reported as bought, and connectionLost
 * makes every connection attempt fail.
 */
public final class StandInBilling {
    public static final List<String> purchasedSkus = new ArrayList<>();
    public static boolean connectionLost;

    private StandInBilling() {
    }

    public static void reset() {
        purchasedSkus.clear();
        connectionLost = false;
    }
}
