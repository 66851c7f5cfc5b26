/*
 * Robolectric tests of MapsActivity: the loaded catalogue, a failed load and its retry, and where
 * taps on a row, the search icon and the favourite menu item lead. Each test starts the activity
 * through startMaps or Robolectric. It then reads the shared Common lists, the views, or the
 * intents recorded on the activity's shadow.
 */
package com.brinotia.modsmcpemaps2.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brinotia.modsmcpemaps.AppTestBase;
import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;
import com.brinotia.modsmcpemaps2.ui.detail.DetailActivity;
import com.brinotia.modsmcpemaps2.ui.search.SearchActivity;
import com.brinotia.modsmcpemaps2.ui.wallpaper.Favorite;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class MapsActivityTest extends AppTestBase {

    @Test
    public void listShowsTheCatalogue() {
        MapsActivity activity = startMaps();
        // Once the list is filled the loading line is gone, and the three titles appear in row
        // order.
        assertEquals(View.GONE, activity.lineLoadingMain.getVisibility());
        assertEquals(List.of("Sky Castle", "Survival Island", "Village Parkour"), rowTexts(activity.recyclerMaps));
        // Common holds state that other screens share: the catalogue lands in Common.listMap, and
        // after loading no map is a favourite.
        assertTrue(Common.favorite.isEmpty());
        assertEquals(3, Common.listMap.size());
    }

    @Test
    public void failedLoadShowsMessageAndRetries() {
        // The reachable host is kept so the retry below can restore it, and port 1 on localhost
        // makes the first load fail.
        String reachable = System.getProperty("remote.host");
        System.setProperty("remote.host", "http://127.0.0.1:1");
        MapsActivity activity = Robolectric.setupActivity(MapsActivity.class);
        TextView message = activity.findViewById(R.id.txtLoadingMain);
        String failed = activity.getString(R.string.load_maps_failed);
        waitFor(() -> failed.equals(message.getText().toString()));

        // The host is restored before the tap, so the retry started by tapping the loading line
        // succeeds and hides that line.
        System.setProperty("remote.host", reachable);
        activity.lineLoadingMain.performClick();
        waitFor(() -> activity.lineLoadingMain.getVisibility() == View.GONE);
        assertEquals(3, rows(activity.recyclerMaps).size());
    }

    @Test
    public void clicksGoWhereTheySay() {
        MapsActivity activity = startMaps();
        rows(activity.recyclerMaps).get(0).performClick();
        // Row 0 is Sky Castle, and it reaches DetailActivity as the serializable extra "data".
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Sky Castle", ((MapModel) detail.getSerializableExtra("data")).getTitle());

        // Runs the tasks posted to the main thread before the next tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.imgSearchMaps.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The favourite item starts Favorite for a result, so its intent is read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        activity.navView.getMenu().performIdentifierAction(R.id.navFavorite, 0);
        assertEquals(Favorite.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
