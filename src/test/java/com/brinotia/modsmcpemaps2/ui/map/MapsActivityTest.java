package com.brinotia.modsmcpemaps2.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.brinotia.modsmcpemaps.AppTestBase;
import com.brinotia.modsmcpemaps2.common.Common;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class MapsActivityTest extends AppTestBase {

    @Test
    public void listShowsTheCatalogue() {
        MapsActivity activity = Robolectric.setupActivity(MapsActivity.class);
        waitFor(() -> activity.lineLoadingMain.getVisibility() == View.GONE);
        List<String> titles = new ArrayList<>();
        for (View row : rows(activity.recyclerMaps)) {
            titles.addAll(texts(row));
        }
        assertEquals(List.of("Sky Castle", "Survival Island", "Village Parkour"), titles);
        assertTrue(Common.favorite.isEmpty());
        assertEquals(3, Common.listMapLock.size());
    }
}
