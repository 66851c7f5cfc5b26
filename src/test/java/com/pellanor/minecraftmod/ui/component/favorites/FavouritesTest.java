/*
 * Tests favourites through DataRepository and FavoritesListActivity. The values helper runs a
 * suspending repository call from Java, collects the Flow it returns and keeps each Resource's
 * data, so one emission compares as a one-item list. The test sets favourites 1 and 3 through the
 * repository, then checks that a new FavoritesListActivity lists those maps and opens details for
 * the row tapped.
 */
package com.pellanor.minecraftmod.ui.component.favorites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brinotia.modsmcpemaps.AppTestBase;
import com.pellanor.minecraftmod.R;
import com.pellanor.minecraftmod.data.DataRepository;
import com.pellanor.minecraftmod.data.Resource;
import com.pellanor.minecraftmod.data.dto.map.MapItem;
import com.pellanor.minecraftmod.data.local.LocalData;
import com.pellanor.minecraftmod.ui.component.details.DetailsActivity;
import com.pellanor.minecraftmod.utils.SharedPrefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class FavouritesTest extends AppTestBase {

    /** The data of every value emitted by the flow that a suspending call returns. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Object> values(Function<Continuation, Object> call) throws InterruptedException {
        // The lambda (scope, c) acts as the body of the suspend block, and c is passed to the call
        // so it can suspend. A second runBlocking is needed because collecting the Flow with
        // FlowKt.toList suspends too.
        Flow flow = (Flow) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.apply(c));
        List<Resource> emitted = (List<Resource>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.toList(flow, new ArrayList(), c));
        List<Object> data = new ArrayList<>();
        emitted.forEach(resource -> data.add(resource.getData()));
        return data;
    }

    @Test
    public void storeRulesAndTheListScreen() throws Exception {
        FavoritesListActivity screen = Robolectric.setupActivity(FavoritesListActivity.class);
        DataRepository repository = screen.getDataRepository();
        // Adding an id that is already stored answers false, and adding a new one answers true.
        assertEquals(List.of(true), values(c -> repository.addToFavourite("1", c)));
        assertEquals(List.of(false), values(c -> repository.addToFavourite("1", c)));
        assertEquals(List.of(true), values(c -> repository.addToFavourite("3", c)));
        assertEquals(List.of(true), values(c -> repository.addToFavourite("2", c)));
        // Removing 2 leaves ids 1 and 3.
        assertEquals(List.of(true), values(c -> repository.removeFromFavourite("2", c)));
        assertEquals(List.of(false), values(c -> repository.isFavourite("2", c)));
        assertEquals(List.of(true), values(c -> repository.isFavourite("3", c)));
        Application app = RuntimeEnvironment.getApplication();
        // A new LocalData over a new SharedPrefs still sees id 1, so the stored favourites outlive
        // the repository object.
        assertEquals(true, new LocalData(app, new SharedPrefs(app)).isFavourite("1").getData());

        // A second screen is started so that it reads the favourites set above; the first screen
        // served only to reach the repository.
        FavoritesListActivity favourites = Robolectric.setupActivity(FavoritesListActivity.class);
        RecyclerView list = favourites.findViewById(R.id.rv_map_list);
        waitFor(() -> list.getAdapter() != null);
        List<String> texts = rowTexts(list);
        // Each item shows three texts, so 6 texts mean two items, with their titles at positions 0
        // and 3.
        assertEquals(List.of("Sky Castle", "Village Parkour"), List.of(texts.get(0), texts.get(3)));
        assertEquals(6, texts.size());

        // rows counts items, so row 1 is Village Parkour, id "3".
        rows(list).get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(favourites).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.<MapItem>getParcelableExtra("MAP_ITEM_KEY").getId());
    }
}
