package com.brinotia.modsmcpemaps;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.android.billingclient.api.StandInBilling;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.AppDataHelper;
import com.brinotia.modsmcpemaps2.ui.map.MapsActivity;
import com.brinotia.modsmcpemaps2.utils.in_app.InAppUtil;
import com.pellanor.minecraftmod.utils.inapp.InAppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Each test runs the app against its own stand-in server (the shipped data folder unless it
 * serves another), with the app's process-wide state as at a fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startApp() throws Exception {
        serve(Paths.get("stubs/server/data"));
        setStatic(AppDataHelper.class, null, "appDataHelper", null);
        Common.listMap = null;
        Common.listMapLock = null;
        Common.favorite = null;
        Common.skus = null;
        Common.isRequireInApp = false;
        InAppUtil.isRegisted = false;
        // FileProvider keeps the folders of the first app it served; each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // ButterKnife lets one click through per main-looper turn; a turn lost with the last test would block every click
        setStatic(DebouncingOnClickListener.class, null, "enabled", true);
        StandInBilling.reset();
        setStatic(InAppUtils.class, InAppUtils.INSTANCE, "purchases", Collections.emptyList());
        setStatic(InAppUtils.class, InAppUtils.INSTANCE, "purchaseUpdatedListener", null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("remote.host");
    }

    /** Points the app's remote.host setting at a new stand-in server serving data. */
    protected void serve(Path data) throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new StandInServer(0, data).start();
        System.setProperty("remote.host", server.url());
    }

    protected static void setStatic(Class<?> type, Object owner, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /** MapsActivity started and done loading the catalogue, as the app starts. */
    protected static MapsActivity startMaps() {
        MapsActivity activity = Robolectric.setupActivity(MapsActivity.class);
        waitFor(() -> Common.listMapLock != null);
        return activity;
    }

    protected static RecyclerView mapList(MapsActivity activity) {
        return activity.findViewById(com.brinotia.modsmcpemaps2.R.id.recyclerMaps);
    }

    /** Clicks row i of list and returns the screen it started, built from that intent. */
    protected static <T extends Activity> T open(Activity from, RecyclerView list, int i, Class<T> type) {
        rows(list).get(i).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (background work runs meanwhile). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the list out and returns its rows. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Lays the list out and returns the texts of its rows. */
    public static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        rows(list).forEach(row -> texts.addAll(texts(row)));
        return texts;
    }

    /** Every text shown under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
