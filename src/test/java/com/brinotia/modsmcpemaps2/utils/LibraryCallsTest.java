/*
 * Tests helper code the screens use: UnzipUtility and FileUtils on real temporary files,
 * AppDataHelper's asset and ad-config loads, the reward and loading dialogs, and the layout of the
 * native interstitial. The asynchronous loads answer through a callback built by into, which
 * appends each answer to a list. The test waits until that list is non-empty and then compares its
 * first element.
 */
package com.brinotia.modsmcpemaps2.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.brinotia.modsmcpemaps.AppTestBase;
import com.brinotia.modsmcpemaps2.AdInterstitialNativeCustom;
import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.ui.data.AppDataHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.IApiHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;
import com.brinotia.modsmcpemaps2.ui.dialog.DialogDownloading;
import com.brinotia.modsmcpemaps2.ui.dialog.DialogRewared;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LibraryCallsTest extends AppTestBase {

    /**
     * Builds maps.zip in dir with one entry per name, each holding its own name as UTF-8 bytes, so
     * the content of an extracted file shows which entry it came from. Each call writes the same
     * maps.zip path again.
     */
    private static File zip(Path dir, String... names) throws Exception {
        File zip = dir.resolve("maps.zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }
        return zip;
    }

    @Test
    public void unzipExtractsEntriesAndRefusesOnesOutsideTheTarget() throws Exception {
        Path dir = Files.createTempDirectory("unzip");
        Path dest = dir.resolve("out");
        // A db/level.dat already holding "old" shows that unzip overwrites existing files in the
        // target.
        Files.createDirectories(dest.resolve("db"));
        Files.writeString(dest.resolve("db/level.dat"), "old");
        // The skins folder does not exist yet, so unzip must create the folders an entry needs.
        UnzipUtility.unzip(zip(dir, "db/level.dat", "skins/a.png").getPath(), dest.toString());
        assertEquals("db/level.dat", Files.readString(dest.resolve("db/level.dat")));
        assertEquals("skins/a.png", Files.readString(dest.resolve("skins/a.png")));

        // "../evil" resolves to dir/evil, outside dest. Unzip must throw IOException and leave
        // nothing there, even though ok.txt comes before it in the archive.
        File evil = zip(dir, "ok.txt", "../evil");
        assertThrows(java.io.IOException.class, () -> UnzipUtility.unzip(evil.getPath(), dest.toString()));
        assertFalse(Files.exists(dir.resolve("evil")));
    }

    @Test
    public void copyDuplicatesTheFile() throws Exception {
        // The path is relative to the directory the tests run in, and it is the same file that the
        // details download test compares against.
        Path src = Paths.get("stubs/server/data/minecraft-mod/addons/1/sky_castle.mcworld");
        File dst = Files.createTempFile("copy", ".mcworld").toFile();
        FileUtils.copy(src.toFile(), dst);
        assertArrayEquals(Files.readAllBytes(src), Files.readAllBytes(dst.toPath()));
    }

    /** Records what a data call answered: the data, or "failed: message". */
    private static <V> IApiHelper.CallBackData<V> into(List<Object> answers) {
        // Successes and failures go into one list, so a failure is told apart only by its "failed:
        // " prefix; for getAds the success value is itself a String.
        return new IApiHelper.CallBackData<V>() {
            @Override
            public void onSuccess(V data) {
                answers.add(data);
            }

            @Override
            public void onFailed(String message) {
                answers.add("failed: " + message);
            }
        };
    }

    @Test
    public void mapAssetsReadTheMapsArrayOfAJsonAsset() {
        // A plain Activity set up by Robolectric is enough as the context for asset reads.
        Activity activity = Robolectric.setupActivity(Activity.class);
        AppDataHelper data = AppDataHelper.getInstance(activity);
        List<Object> maps = new ArrayList<>();
        List<Object> missing = new ArrayList<>();
        List<Object> noMaps = new ArrayList<>();
        data.getMapAssets(activity, "maps.json", into(maps));
        data.getMapAssets(activity, "missing.json", into(missing));
        data.getMapAssets(activity, "no_maps.json", into(noMaps));
        // The three loads can finish in any order, so the wait ends only when each list has its
        // answer.
        waitFor(() -> !maps.isEmpty() && !missing.isEmpty() && !noMaps.isEmpty());
        // The second map in maps.json compares equal to a MapModel built from id "2".
        assertEquals(new MapModel("2"), ((List<?>) maps.get(0)).get(1));
        // A missing asset fails with the message "failed file", while a JSON file without the maps
        // array fails with the JSONException text.
        assertEquals("failed: failed file", missing.get(0));
        assertTrue(noMaps.get(0).toString().startsWith("failed: org.json.JSONException"));
    }

    @Test
    public void adsConfigIsTheRawBodyOrFails() throws Exception {
        AppDataHelper data = AppDataHelper.getInstance(Robolectric.setupActivity(Activity.class));
        List<Object> ads = new ArrayList<>();
        data.getAds(into(ads));
        waitFor(() -> !ads.isEmpty());
        // The success value is the served body of AD_CONFIG_ID as a string, unchanged.
        assertEquals(Files.readString(Paths.get("stubs/server/data/adconfig/AD_CONFIG_ID")), ads.get(0));

        // With the host unreachable, the failure message is "load failed".
        System.setProperty("remote.host", "http://127.0.0.1:1");
        List<Object> none = new ArrayList<>();
        data.getAds(into(none));
        waitFor(() -> !none.isEmpty());
        assertEquals("failed: load failed", none.get(0));
    }

    @Test
    public void rewardDialogAnswersAndCloses() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> said = new ArrayList<>();
        // One fresh dialog per button, Yes then No; each tap must call its listener method and
        // close the dialog, so the log reads yes, no.
        for (int button : new int[]{R.id.relativeYes, R.id.relativeNo}) {
            // ButterKnife's DebouncingOnClickListener blocks further taps through a static enabled
            // flag that is only set back later on the main thread. The flag is reset here so that
            // this tap is not swallowed after the previous one.
            setStatic(butterknife.internal.DebouncingOnClickListener.class, null, "enabled", true);
            DialogRewared dialog = new DialogRewared(activity);
            dialog.setOnClickOptionListener(new DialogRewared.OnClickOptionListener() {
                @Override
                public void clickNo() {
                    said.add("no");
                }

                @Override
                public void clickYes() {
                    said.add("yes");
                }
            });
            dialog.show();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("yes", "no"), said);

        setStatic(butterknife.internal.DebouncingOnClickListener.class, null, "enabled", true);
        // With no listener set, a tap must still close the dialog without failing.
        DialogRewared silent = new DialogRewared(activity);
        silent.show();
        silent.findViewById(R.id.relativeYes).performClick();
        assertFalse(silent.isShowing());
    }

    @Test
    public void loadingDialogShowsItsMessageAndProgress() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DialogDownloading.showDialog(activity);
        Dialog plain = ShadowDialog.getLatestDialog();
        // The title's parent shows only "Loading..." when no text is given, and the same happens
        // when the text is null.
        assertEquals(List.of("Loading..."), texts((View) plain.findViewById(R.id.txtTitleDownloading).getParent()));
        DialogDownloading.showDialog(activity, null);
        assertEquals("Loading...", texts((View) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitleDownloading)).get(0));
        DialogDownloading.showDialog(activity, "Downloading...");
        // setProgressLoading takes a bare number, and the dialog shows it with "%" appended, as
        // "45%".
        DialogDownloading.setProgressLoading("45");
        Dialog download = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Downloading...", "45%"), texts((View) download.findViewById(R.id.txtTitleDownloading).getParent()));
        // hideDialog is static and closes the dialog that showDialog opened last.
        DialogDownloading.hideDialog();
        assertFalse(download.isShowing());
    }

    @Test
    public void nativeInterstitialShowsTheCustomLoadingLayout() {
        AdInterstitialNativeCustom ad = Robolectric.setupActivity(AdInterstitialNativeCustom.class);
        // The whole window shows only the loading_ad text.
        assertEquals(List.of(ad.getString(R.string.loading_ad)), texts(ad.getWindow().getDecorView()));
    }
}
