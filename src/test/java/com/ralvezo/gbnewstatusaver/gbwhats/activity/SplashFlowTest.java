/*
 * Drives the splash screen from a remote_config.json in the app's files directory and follows
 * where it leads. With no config it goes on to the tap-to-start screen and finishes. A MORE_APP
 * url makes it fetch an app list that the skip and more-apps screens show later. With
 * need_internet set and no network, it waits on a retry dialog. A redirect_url makes it show an
 * install dialog instead of moving on. The fetched list reaches the later screens through the
 * static SplashActivity.moreAppList.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /**
     * Writes the config before the activity is built; a null config writes no file. Idling
     * afterwards runs the main-thread work queued during setup.
     */
    static SplashActivity runSplash(String config) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "remote_config.json");
        if (config != null) {
            Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * Reads the tvAppName text of one row of the list.
     */
    static String rowText(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvAppName)).getText().toString();
    }

    @Test
    public void noConfigGoesOnToTapToStart() throws Exception {
        SplashActivity splash = runSplash(null);
        assertEquals(TapToStartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void moreAppsFromTheConfigUrlAreListedOnSkip() throws Exception {
        // Binds to the loopback address on port 0, so the system picks a free port, which the url
        // below reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/apps", exchange -> {
            // Two apps: the first has an empty icon and the second has no icon key, and both must
            // end up listed.
            byte[] body = "{\"apps\":[{\"name\":\"Cam\",\"package\":\"com.cam\",\"icon\":\"\"},{\"name\":\"Notes\",\"package\":\"com.notes\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/apps";
            SplashActivity splash = runSplash("{\"MORE_APP\":\"" + url + "\"}");
            assertEquals(TapToStartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            // Polls up to 200 times with 25 ms sleeps, about 5 seconds, until the static list
            // holds both apps. The main looper is idled each round so results posted to it are
            // delivered.
            for (int i = 0; i < 200 && SplashActivity.moreAppList.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
        } finally {
            // Stopped in finally so a failed wait does not leave the port bound.
            server.stop(0);
        }
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        RecyclerView list = skip.findViewById(R.id.moreappslist);
        // Two fetched apps plus a trailing More row.
        assertEquals(3, list.getChildCount());
        assertEquals("Cam", rowText(list, 0));
        assertEquals("Notes", rowText(list, 1));
        assertEquals("More", rowText(list, 2));
        list.getChildAt(0).performClick();
        // Tapping an app opens the store details link for its package, here com.cam.
        assertEquals("https://play.google.com/store/apps/details?id=com.cam", shadowOf(skip).getNextStartedActivity().getDataString());
        list.getChildAt(2).performClick();
        assertEquals(MoreAppActivity.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());

        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        RecyclerView all = more.findViewById(R.id.moreappslist);
        // The full screen lists only the two apps, with no More row.
        assertEquals(2, all.getChildCount());
        more.findViewById(R.id.ivBack).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void offlineWithNeedInternetWaitsForRetry() throws Exception {
        // need_internet is read from the ad_pref preferences; commit writes it before the splash
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", 0).edit().putBoolean("need_internet", true).commit();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be restored later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = runSplash(null);
        // A second of simulated time passes without a launch while the splash waits on the retry
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        // A retry while still offline leaves the dialog up.
        retry.findViewById(R.id.retry_buttton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(retry.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Restoring the network alone does not move on; a second retry is needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(retry.isShowing());
        retry.findViewById(R.id.retry_buttton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(retry.isShowing());
        assertEquals(TapToStartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Exactly one launch follows the successful retry.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void redirectShowsTheInstallDialog() throws Exception {
        // redirect_url takes over: nothing is launched, and the dialog cannot be cancelled.
        SplashActivity splash = runSplash("{\"redirect_url\":\"https://example.com/new\"}");
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Install our new app now and enjoy", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        dialog.findViewById(R.id.txtUpdate).performClick();
        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The update view opens the configured url with ACTION_VIEW.
        assertEquals("https://example.com/new", open.getDataString());
    }
}
