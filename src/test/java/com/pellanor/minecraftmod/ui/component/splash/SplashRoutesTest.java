/*
 * Tests where SplashActivity sends the user. The route helper starts the splash, waits for the
 * first activity it starts and returns that intent. Without a config listing the country, or when
 * the lookup fails, the splash goes to MainActivity. With such a config it goes to
 * PaymentActivity, unless billing reports the weekly sku bought or the billing connection is lost.
 */
package com.pellanor.minecraftmod.ui.component.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.StandInBilling;
import com.brinotia.modsmcpemaps.AppTestBase;
import com.pellanor.minecraftmod.ui.component.main.MainActivity;
import com.pellanor.minecraftmod.ui.component.payment.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Path;

public class SplashRoutesTest extends AppTestBase {

    /** Starts the splash and returns where it went. */
    private static Intent route() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Serves a config that lists the stand-in's country for 127.0.0.1 (US). */
    private void serveConfigListingUs() throws Exception {
        Path data = Files.createTempDirectory("config");
        Files.createDirectories(data.resolve("configs"));
        // The config is read from configs/CONFIG_ID of the served folder, and its timeSkip of 7
        // reaches PaymentActivity as SKIP_TIME.
        Files.writeString(data.resolve("configs/CONFIG_ID"), "{\"config\": {\"countries\": [\"US\"], \"timeSkip\": 7}}");
        serve(data);
    }

    @Test
    public void unlistedCountryGoesToMain() {
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());
    }

    @Test
    public void failedLookupGoesToMain() {
        // With the host unreachable the lookup fails, and the splash falls back to MainActivity.
        System.setProperty("remote.host", "http://127.0.0.1:1");
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());
    }

    @Test
    public void listedCountryGoesThroughBilling() throws Exception {
        serveConfigListingUs();
        Intent unpaid = route();
        assertEquals(PaymentActivity.class.getName(), unpaid.getComponent().getClassName());
        assertEquals(7, unpaid.getIntExtra("SKIP_TIME", 0));

        // With the weekly sku already bought, the splash skips payment.
        StandInBilling.purchasedSkus.add("weekly_modmcpe");
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());

        // After reset, with the connection marked lost, the splash still goes to MainActivity
        // instead of payment.
        StandInBilling.reset();
        StandInBilling.connectionLost = true;
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());
    }
}
