/*
 * Robolectric tests of how maps get locked behind the subscription and what buying it changes. A
 * served config sets Common.isRequireInApp, which decides whether a row's lock view shows and
 * whether tapping the row opens InApp instead of DetailActivity. Purchases go through
 * StandInBilling: with purchasedSkus empty a subscribe ends unpaid, and with the subscription
 * added it ends paid, which sets InAppUtil.isRegisted and turns ads off.
 */
package com.brinotia.modsmcpemaps2.ui.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.StandInBilling;
import com.brinotia.modsmcpemaps.AppTestBase;
import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.detail.DetailActivity;
import com.brinotia.modsmcpemaps2.ui.map.MapsActivity;
import com.brinotia.modsmcpemaps2.ui.search.SearchActivity;
import com.brinotia.modsmcpemaps2.utils.in_app.InAppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class LockAndPurchaseTest extends AppTestBase {

    /**
     * Finds the lock overlay in the given laid-out row of the list.
     */
    private static View lock(RecyclerView list, int row) {
        return rows(list).get(row).findViewById(R.id.relativeLockItem);
    }

    @Test
    public void servedConfigLocksItsMapAndOpensThePurchaseScreen() {
        MapsActivity maps = startMaps();
        assertTrue(Common.isRequireInApp);
        // Row 0 is free and row 1 is locked, so only a tap on the second row leads to InApp.
        assertEquals(View.INVISIBLE, lock(mapList(maps), 0).getVisibility());
        assertEquals(View.VISIBLE, lock(mapList(maps), 1).getVisibility());
        open(maps, mapList(maps), 1, InApp.class);

        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        EditText query = search.findViewById(R.id.edtSearch);
        query.setText("island");
        // Sending the search action runs the query, and its first result is a locked map too.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        open(search, search.findViewById(R.id.recyclerMapsSearch), 0, InApp.class);
    }

    @Test
    public void unreadableConfigLocksNothingAndTheListStillLoads() throws Exception {
        Path data = Files.createTempDirectory("no-config");
        Files.createDirectories(data.resolve("minecraft-mod"));
        // The copied folder holds only the map list, so no config can be read.
        Files.copy(Paths.get("stubs/server/data/minecraft-mod/maps.json"), data.resolve("minecraft-mod/maps.json"));
        serve(data);
        MapsActivity maps = startMaps();
        assertFalse(Common.isRequireInApp);
        assertEquals(3, rows(mapList(maps)).size());
        // Without a readable config the flag stays false, and the row that was locked now opens
        // the detail screen.
        assertEquals(View.INVISIBLE, lock(mapList(maps), 1).getVisibility());
        open(maps, mapList(maps), 1, DetailActivity.class);
    }

    @Test
    public void purchaseAnsweredUnpaidKeepsTheUserUnregistered() {
        InApp inApp = Robolectric.setupActivity(InApp.class);
        inApp.findViewById(R.id.relativeSubscribe).performClick();
        TextView status = inApp.findViewById(R.id.txtStatusInApp);
        String notCompleted = inApp.getString(R.string.purchase_not_completed);
        // No sku was added, so the flow ends unpaid, and the status text is polled until it says
        // so.
        waitFor(() -> notCompleted.equals(status.getText().toString()));
        assertFalse(InAppUtil.isRegisted);
        assertFalse(inApp.isFinishing());
        assertTrue(Common.checkAds());
    }

    @Test
    public void registeredUserOpensLockedMapsWithoutAds() {
        MapsActivity maps = startMaps();
        rows(mapList(maps)).get(1).performClick();
        ShadowActivity.IntentForResult buy = shadowOf(maps).getNextStartedActivityForResult();
        // A non-negative request code shows that InApp was started for a result that maps waits
        // on.
        assertTrue(buy.requestCode >= 0);
        InApp inApp = Robolectric.buildActivity(InApp.class, buy.intent).setup().get();
        // Added before the click, so the purchase flow reports the subscription as bought.
        StandInBilling.purchasedSkus.add(InAppUtil.SUBSCRIPTION);
        inApp.findViewById(R.id.relativeSubscribe).performClick();
        waitFor(inApp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(inApp).getResultCode());
        assertTrue(InAppUtil.isRegisted);
        assertFalse(Common.checkAds());

        // Returning RESULT_OK to maps and idling the looper refreshes the list, which hides the
        // lock on row 1.
        shadowOf(maps).receiveResult(inApp.getIntent(), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, lock(mapList(maps), 1).getVisibility());
        open(maps, mapList(maps), 1, DetailActivity.class);
    }
}
