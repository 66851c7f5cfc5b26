package com.pellanor.minecraftmod.utils.inapp

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * Subscriptions through the Play billing client: one client for the app, the subscriptions owned,
 * and the purchase flow.
 */
object InAppUtils {
    private var billingClient: BillingClient? = null
    private var purchases: List<Purchase> = emptyList()
    private var purchaseUpdatedListener: PurchasesUpdatedListener? = null

    interface ConnectSuccessListener {
        fun onSuccess()
        fun disConnected()
    }

    /**
     * Connects to billing and reads which of skus the user owns, then calls onSuccess; a failed
     * connection calls disConnected.
     */
    fun configPurchase(activity: Activity?, listener: ConnectSuccessListener, skus: ArrayList<String>) {
        connect(activity!!, { client ->
            purchases = client.queryPurchases(BillingClient.SkuType.SUBS).purchasesList.orEmpty()
                .filter { purchase -> purchase.skus.any { it in skus } }
            listener.onSuccess()
        }, listener::disConnected)
    }

    fun isSubscription(sku: String) = purchases.any { sku in it.skus }

    /**
     * Starts the purchase flow for sku; its end reaches the listener of setPurchaseUpdatedListener.
     */
    fun subscription(activity: Activity, sku: String) {
        connect(activity, { client ->
            val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku))
                .setType(BillingClient.SkuType.SUBS).build()
            client.querySkuDetailsAsync(params) { _, details ->
                details?.firstOrNull()?.let {
                    client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(it).build())
                }
            }
        }, {})
    }

    fun setPurchaseUpdatedListener(listener: PurchasesUpdatedListener) {
        purchaseUpdatedListener = listener
    }

    private fun connect(context: Context, onReady: (BillingClient) -> Unit, onLost: () -> Unit) {
        val client = billingClient ?: BillingClient.newBuilder(context.applicationContext)
            .setListener(::onPurchasesUpdated).enablePendingPurchases().build().also { billingClient = it }
        if (client.isReady) {
            onReady(client)
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) onReady(client) else onLost()
            }

            override fun onBillingServiceDisconnected() = onLost()
        })
    }

    private fun onPurchasesUpdated(result: BillingResult, bought: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && bought != null) {
            purchases = purchases + bought
        }
        purchaseUpdatedListener?.onPurchasesUpdated(result, bought)
    }
}
