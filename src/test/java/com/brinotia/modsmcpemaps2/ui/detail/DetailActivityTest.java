package com.brinotia.modsmcpemaps2.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.brinotia.modsmcpemaps.AppTestBase;
import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.AppDataHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.IApiHelper;
import com.brinotia.modsmcpemaps2.ui.map.MapsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DetailActivityTest extends AppTestBase {

    @Test
    public void detailShowsTheMap() {
        MapsActivity maps = startMaps();
        DetailActivity detail = open(maps, mapList(maps), 0, DetailActivity.class);
        assertEquals("Sky Castle", detail.txtTitle.getText().toString());
        assertEquals(1, detail.rvImageDetail.getAdapter().getItemCount());
        assertEquals(List.of("McWorld", "Download", "McTemplate", "Download"), rowTexts(detail.recyclerDetail));
    }

    @Test
    public void favouriteToggleSurvivesARestart() throws Exception {
        MapsActivity maps = startMaps();
        DetailActivity detail = open(maps, mapList(maps), 2, DetailActivity.class);
        detail.imgFavoriteDetail.performClick();
        assertEquals(List.of("3"), Common.favorite);
        assertEquals(List.of("3"), storedFavourites(detail));

        detail.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(maps).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        ImageView heart = rows(mapList(maps)).get(2).findViewById(R.id.imgFavorite);
        assertEquals(R.drawable.favorite_heart, shadowOf(heart.getDrawable()).getCreatedFromResId());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.imgFavoriteDetail.performClick();
        assertFalse(Common.favorite.contains("3"));
        assertTrue(storedFavourites(detail).isEmpty());
    }

    /** The favourites as a freshly started app reads them back. */
    private static List<String> storedFavourites(Activity context) throws Exception {
        setStatic(AppDataHelper.class, null, "appDataHelper", null);
        List<String> read = new ArrayList<>();
        AppDataHelper.getInstance(context).getFavorite(new IApiHelper.CallBackData<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                read.addAll(data);
            }

            @Override
            public void onFailed(String message) {
            }
        });
        return read;
    }
}
