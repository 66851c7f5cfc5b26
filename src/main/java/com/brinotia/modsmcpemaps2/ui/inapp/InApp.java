/*
 * Drives purchase attempts, one for each tap on subscribe. onCreate picks the product and wires
 * the back and subscribe buttons. Each subscribe tap hands that product to InAppUtil.purchase,
 * whose callback either ends the screen or rewrites the status line.
 */
package com.brinotia.modsmcpemaps2.ui.inapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.utils.in_app.InAppModel;
import com.brinotia.modsmcpemaps2.utils.in_app.InAppUtil;

/**
 * Purchase screen: offers the subscription (the first of Common.skus, if any) and buys it through
 * billing. A completed purchase closes the screen with RESULT_OK; otherwise the screen says so.
 */
public class InApp extends AppCompatActivity {
    TextView txtStatusInApp;
    InAppModel product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inapp);
        txtStatusInApp = findViewById(R.id.txtStatusInApp);
        // When Common.skus is null or empty, the screen still offers a product, built from the
        // InAppUtil.SUBSCRIPTION id.
        product = Common.skus != null && !Common.skus.isEmpty() ? Common.skus.get(0) : new InAppModel(InAppUtil.SUBSCRIPTION);
        findViewById(R.id.imgBackInApp).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.relativeSubscribe).setOnClickListener(v -> purchase());
    }

    private void purchase() {
        // The running text stays until billing answers; onFailed replaces it, and onPurchased
        // closes the screen.
        txtStatusInApp.setText(R.string.purchase_running);
        InAppUtil.purchase(this, product, new InAppUtil.PurchaseCallBack() {
            @Override
            public void onPurchased() {
                // The caller started this screen for a result (MapsActivity uses request code 2),
                // but its onActivityResult refreshes rows whatever the result code.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailed() {
                txtStatusInApp.setText(R.string.purchase_not_completed);
            }
        });
    }
}
