/*
 * Tests MainActivity's map list, its network error toast and its rate prompt. startMain and list
 * are public so that DetailsDownloadTest can open details from a loaded list. The rate-prompt test
 * starts MainActivity three times and counts the dialogs shown across all starts.
 */
package com.pellanor.minecraftmod.ui.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotia.modsmcpemaps.AppTestBase;
import com.pellanor.minecraftmod.R;
import com.pellanor.minecraftmod.data.dto.map.MapItem;
import com.pellanor.minecraftmod.ui.component.details.DetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MainListTest extends AppTestBase {

    /** MainActivity started, with its list loaded. */
    public static MainActivity startMain() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The test takes an adapter on the list as the sign that the list has loaded and its rows
        // exist.
        waitFor(() -> list(main).getAdapter() != null);
        return main;
    }

    public static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.rv_map_list);
    }

    @Test
    public void listShowsTheCatalogueAndOpensDetails() {
        MainActivity main = startMain();
        RecyclerView list = list(main);
        List<String> texts = rowTexts(list);
        // Three maps give nine texts, three per item. The second text of an item is a count such
        // as "1.25k": one digit, a point, one or two digits, then k.
        assertEquals(9, texts.size());
        assertEquals(List.of("Sky Castle", "Survival Island", "Village Parkour"), List.of(texts.get(0), texts.get(3), texts.get(6)));
        assertTrue(texts.get(1).matches("\\d\\.\\d{1,2}k"));

        // Row 2 is the third map, id "3", which is sent as the parcelable MAP_ITEM_KEY.
        rows(list).get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.<MapItem>getParcelableExtra("MAP_ITEM_KEY").getId());
    }

    @Test
    public void unreachableServerShowsTheErrorToast() {
        System.setProperty("remote.host", "http://127.0.0.1:1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        String networkError = main.getString(R.string.network_error);
        waitFor(() -> networkError.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ratePromptShowsUntilConfirmedOnce() {
        startMain();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button one prompt has been shown. Declining does not count as
        // confirming, so the next start must show a second one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        startMain();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After the positive button, a third start must show no new prompt, so the count stays at
        // 2. The idles run pending main-thread work before and after that start.
        shadowOf(Looper.getMainLooper()).idle();
        startMain();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
