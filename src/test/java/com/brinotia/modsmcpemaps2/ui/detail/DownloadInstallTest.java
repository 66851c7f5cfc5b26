/*
 * Robolectric tests of the download button on the first row of a map's detail screen: a full
 * download followed by install, a click with Minecraft absent, and a download whose source is
 * missing. Each test gets a fresh DetailActivity for the first listed map, with storage
 * permissions already granted. The helpers register Minecraft, find the button and name the file a
 * download must produce.
 */
package com.brinotia.modsmcpemaps2.ui.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.brinotia.modsmcpemaps.AppTestBase;
import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.AppConst;
import com.brinotia.modsmcpemaps2.ui.map.MapsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class DownloadInstallTest extends AppTestBase {
    private DetailActivity detail;

    @Before
    public void openSkyCastle() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity starts, so the screens find both storage permissions already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MapsActivity maps = startMaps();
        detail = open(maps, mapList(maps), 0, DetailActivity.class);
    }

    private static void installMinecraft() {
        PackageInfo minecraft = new PackageInfo();
        minecraft.packageName = AppConst.MINECRAFT_PRE;
        // Only the package name is set, and that is enough for the button's Minecraft check, which
        // the second test shows failing without it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(minecraft);
    }

    private View worldButton() {
        // Runs pending main-thread work first, so the rows exist and reflect any state change from
        // an earlier click.
        shadowOf(Looper.getMainLooper()).idle();
        return rows(detail.recyclerDetail).get(0).findViewById(R.id.relativeButtonDownload);
    }

    private File worldFile() {
        return new File(AppConst.ROOT_FOLDER(detail) + "/sky_castle.mcworld");
    }

    @Test
    public void downloadWritesTheFileThenInstallOpensIt() throws Exception {
        installMinecraft();
        worldButton().performClick();
        // The download finishes after the click returns, so waitFor polls until the success toast
        // appears.
        waitFor(() -> "Download file success".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/minecraft-mod/addons/1/sky_castle.mcworld")),
                Files.readAllBytes(worldFile().toPath()));
        // The latest dialog is the progress one: it must be closed and its last texts must read
        // 100%.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertEquals(List.of("Downloading...", "100%"), texts((View) progress.findViewById(R.id.txtTitleDownloading).getParent()));
        // After the download the first row's button reads Install instead of Download.
        assertEquals(List.of("McWorld", "Install", "McTemplate", "Download"), rowTexts(detail.recyclerDetail));

        // Clicked again, the same button now hands the saved file to another app instead of
        // fetching it.
        worldButton().performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.brinotia.modsmcpemaps/maps/com.brinotia.modsmcpemaps/sky_castle.mcworld", view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void withoutMinecraftNothingIsFetched() {
        worldButton().performClick();
        assertEquals("You must install Minecraft", ShadowToast.getTextOfLatestToast());
        assertFalse(worldFile().exists());
    }

    @Test
    public void failedDownloadSaysSoAndLeavesNoFile() throws Exception {
        installMinecraft();
        // With an empty folder handed to serve, the world file can't be fetched.
        serve(Files.createTempDirectory("empty"));
        worldButton().performClick();
        waitFor(() -> ShadowToast.showedToast("Download data failed"));
        assertFalse(worldFile().exists());
        // On failure nothing is installed, so no activity is started.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
