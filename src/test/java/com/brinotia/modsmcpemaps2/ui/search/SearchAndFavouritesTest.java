/*
 * Tests SearchActivity and the Favorite screen, which both read the catalogue that startMaps loads
 * into Common. Search is checked for title matching that ignores case, for its empty state and for
 * opening a match. Favourites are checked for listing the ids in Common.favorite, for dropping a
 * map after it is unfavoured in the detail screen, and for the result code on back.
 */
package com.brinotia.modsmcpemaps2.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.brinotia.modsmcpemaps.AppTestBase;
import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;
import com.brinotia.modsmcpemaps2.ui.detail.DetailActivity;
import com.brinotia.modsmcpemaps2.ui.wallpaper.Favorite;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class SearchAndFavouritesTest extends AppTestBase {

    @Test
    public void searchFiltersByTitleAndOpensAMatch() {
        startMaps();
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        // "pARk" only matches "Village Parkour" if case is ignored, and the IME search action
        // starts the search.
        search.edtSearch.setText("pARk");
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("Village Parkour"), rowTexts(search.recyclerMapsSearch));
        assertEquals(View.GONE, search.txtEmpty.getVisibility());

        // The only match has id "3", and it is passed on as the "data" extra.
        DetailActivity detail = open(search, search.recyclerMapsSearch, 0, DetailActivity.class);
        assertEquals("3", ((MapModel) detail.getIntent().getSerializableExtra("data")).getId());

        shadowOf(Looper.getMainLooper()).idle();
        // No title contains "nether", so the empty text shows and the list hides; this time the
        // search icon starts the search.
        search.edtSearch.setText("nether");
        search.imgSearch.performClick();
        assertEquals(View.VISIBLE, search.txtEmpty.getVisibility());
        assertEquals(View.GONE, search.recyclerMapsSearch.getVisibility());
    }

    @Test
    public void favouritesListsTheFavouredMapsAndFollowsChanges() {
        startMaps();
        // Ids 1 and 3 give the rows Sky Castle and Village Parkour.
        Common.favorite.addAll(List.of("1", "3"));
        Favorite favorite = Robolectric.setupActivity(Favorite.class);
        RecyclerView list = favorite.findViewById(R.id.recyclerFavorite);
        assertEquals(List.of("Sky Castle", "Village Parkour"), rowTexts(list));

        DetailActivity detail = open(favorite, list, 0, DetailActivity.class);
        // Tapping the heart in the detail unfavours Sky Castle. Handing the detail's intent back
        // to Favorite as an OK result makes it show only Village Parkour.
        detail.findViewById(R.id.imgFavoriteDetail).performClick();
        detail.onBackPressed();
        shadowOf(favorite).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        assertEquals(List.of("Village Parkour"), rowTexts(list));

        favorite.onBackPressed();
        // Leaving Favorite sets result code 1.
        assertEquals(1, shadowOf(favorite).getResultCode());
    }

    @Test
    public void noFavouritesShowsTheEmptyImage() {
        startMaps();
        Favorite favorite = Robolectric.setupActivity(Favorite.class);
        // With Common.favorite empty, the empty image shows instead of the list.
        assertEquals(View.VISIBLE, favorite.findViewById(R.id.imgEmpty).getVisibility());
        assertEquals(View.GONE, favorite.findViewById(R.id.recyclerFavorite).getVisibility());
    }
}
