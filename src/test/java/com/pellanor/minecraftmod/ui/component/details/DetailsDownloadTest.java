/*
 * Robolectric tests of DetailsActivity, reached the way a user does: MainActivity loads the list,
 * a row is tapped and the started intent is replayed into DetailsActivity. The tests check the
 * description and images, and that a download saves the file under external files and then turns
 * its button into install. They also check that install opens the file by a content URI, that each
 * item shows only the buttons for the downloads it has, and that a missing server file leaves the
 * button as it was.
 */
package com.pellanor.minecraftmod.ui.component.details;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinotia.modsmcpemaps.AppTestBase;
import com.pellanor.minecraftmod.R;
import com.pellanor.minecraftmod.ui.component.main.MainActivity;
import com.pellanor.minecraftmod.ui.component.main.MainListTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DetailsDownloadTest extends AppTestBase {

    /** The details of catalogue row i, opened from MainActivity. */
    private static DetailsActivity details(int i) {
        MainActivity main = MainListTest.startMain();
        // rows counts items rather than texts, so i = 0, 1, 2 opens the items with ids 1, 2, 3, as
        // MainListTest shows for row 2.
        rows(MainListTest.list(main)).get(i).performClick();
        // The first idle lets the tap's posted work start the activity before its intent is read.
        // The second lets the new details screen finish filling its views.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    @Test
    public void downloadThenInstallOpensTheFile() throws Exception {
        DetailsActivity details = details(0);
        assertEquals("A castle above the clouds, with a vault to find.", ((TextView) details.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(1, ((LinearLayout) details.findViewById(R.id.ll_images)).getChildCount());
        TextView world = details.findViewById(R.id.tv_download_mc_world);

        details.findViewById(R.id.ll_download_mc_world).performClick();
        // The download finishes off the main thread, so the test waits for the button text to
        // change from download to install.
        waitFor(() -> "INSTALL (MCWORLD)".equals(world.getText().toString()));
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "sky_castle.mcworld");
        // The saved file must match the served addons/1 file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/minecraft-mod/addons/1/sky_castle.mcworld")), Files.readAllBytes(file.toPath()));
        // The world download leaves the template button unchanged.
        assertEquals("DOWNLOAD (TEMPLATE)", ((TextView) details.findViewById(R.id.tv_download_mc_template)).getText().toString());

        // A second tap now installs: the application, not the activity, starts ACTION_VIEW on a
        // content URI for the saved file.
        details.findViewById(R.id.ll_download_mc_world).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.brinotia.modsmcpemaps/maps/sky_castle.mcworld", view.getData().toString());
        // The latest dialog is the one from the first download, so it being closed shows that the
        // second tap did not download again.
        assertFalse("no second download", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void onlyTheNamedDownloadsHaveButtons() {
        DetailsActivity details = details(1);
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_download_mc_world).getVisibility());
        // Item 1 has only a world download, so its template row is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.ll_download_mc_template).getVisibility());
    }

    @Test
    public void missingFileShowsDownloadError() throws Exception {
        DetailsActivity details = details(2);
        // The served data is pointed at an empty temporary folder after the details have loaded,
        // so the template file is not found.
        serve(Files.createTempDirectory("empty"));
        details.findViewById(R.id.ll_download_mc_template).performClick();
        waitFor(() -> "Download Error".equals(ShadowToast.getTextOfLatestToast()));
        // After the "Download Error" toast the button keeps its download text.
        assertEquals("DOWNLOAD (TEMPLATE)", ((TextView) details.findViewById(R.id.tv_download_mc_template)).getText().toString());
    }
}
