/*
 * Tests PaymentActivity's skip countdown and subscribe button. start passes SKIP_TIME through the
 * intent, and the countdown is advanced by idling the main looper one second at a time. The
 * subscribe outcome depends on which skus StandInBilling lists as bought.
 */
package com.pellanor.minecraftmod.ui.component.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.StandInBilling;
import com.brinotia.modsmcpemaps.AppTestBase;
import com.pellanor.minecraftmod.R;
import com.pellanor.minecraftmod.ui.component.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class PaymentScreenTest extends AppTestBase {

    private static PaymentActivity start(int skipTime) {
        Intent intent = new Intent().putExtra("SKIP_TIME", skipTime);
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    @Test
    public void countdownAllowsSkipOnlyAtZero() {
        PaymentActivity payment = start(3);
        TextView countdown = payment.findViewById(R.id.tv_countdown_time);
        // With SKIP_TIME 3 the label reads "2" right after setup, then "1", then "x" after two
        // more seconds; only the "x" label starts MainActivity.
        assertEquals("2", countdown.getText().toString());
        countdown.performClick();
        // A tap before the countdown ends starts nothing.
        assertNull(shadowOf(payment).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("x", countdown.getText().toString());
        countdown.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noSkipTimeHidesTheCountdown() {
        // A skip time of -1 hides the countdown.
        assertEquals(View.GONE, start(-1).findViewById(R.id.tv_countdown_time).getVisibility());
    }

    @Test
    public void subscriptionOpensMainOnlyWhenBillingReportsIt() {
        PaymentActivity payment = start(3);
        View subscribe = payment.findViewById(R.id.ll_subscription);
        // With nothing bought, billing answers USER_CANCELED, so no activity starts and the screen
        // stays open.
        subscribe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertFalse(payment.isFinishing());

        // Once the weekly sku is listed as bought, billing answers OK with that sku and
        // MainActivity starts. That answer is posted to the main looper, hence the wait.
        StandInBilling.purchasedSkus.add("weekly_modmcpe");
        subscribe.performClick();
        waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }
}
