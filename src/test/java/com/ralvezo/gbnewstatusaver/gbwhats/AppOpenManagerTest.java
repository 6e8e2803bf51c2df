/*
 * Checks that AppOpenManager shows a loaded ad when the app comes to the foreground only while the
 * ad is under four hours old. The test puts ServedAd objects into the process-wide manager that
 * StickerApplication created and moves loadTime back by a chosen amount. It then moves a
 * MoreAppActivity through its lifecycle to trigger showing. Dismissing through the captured
 * callback clears isShowingAd and the manager's ad before the next step.
 */
package com.ralvezo.gbnewstatusaver.gbwhats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralvezo.gbnewstatusaver.gbwhats.activity.MoreAppActivity;
import com.ralvezo.gbnewstatusaver.gbwhats.stickerStore.StickerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /** An ad as if the ad network had served one; it records where it was shown. */
    static class ServedAd extends AppOpenAd {
        /**
         * Each show appends the activity, so the list's size counts how often the ad was shown.
         */
        final ArrayList<Activity> shownOn = new ArrayList<>();
        /**
         * Captured from the manager so the test can fire the dismissal itself.
         */
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn.add(activity);
            // Firing the showed callback at once lets the manager's handling of it run inside
            // show.
            callback.onAdShowedFullScreenContent();
        }
    }

    @Test
    public void loadedAdShowsOnForegroundOnlyWithinFourHours() {
        AppOpenManager manager = StickerApplication.appOpenManager;
        ServedAd fresh = new ServedAd();
        manager.appAd = fresh;
        // Three hours is 10,800,000 ms, inside the four-hour limit of 14,400,000 ms.
        manager.loadTime = new Date().getTime() - 3 * 3600000L;
        // setup alone is the first foreground entry; no further lifecycle step is needed for the
        // ad to show.
        ActivityController<MoreAppActivity> screen = Robolectric.buildActivity(MoreAppActivity.class).setup();
        assertEquals(1, fresh.shownOn.size());
        assertSame(screen.get(), fresh.shownOn.get(0));
        assertTrue(AppOpenManager.isShowingAd);
        fresh.callback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        // Dismissal drops the used ad, so the manager does not show it again.
        assertNull(manager.appAd);

        // Back to the background, then the foreground again with an ad loaded five hours ago.
        ServedAd stale = new ServedAd();
        manager.appAd = stale;
        // Five hours is 18,000,000 ms, past the limit, so this return to the foreground must show
        // nothing.
        manager.loadTime = new Date().getTime() - 5 * 3600000L;
        screen.pause().stop();
        screen.restart().resume();
        // A stale ad must never reach show at all.
        assertTrue(stale.shownOn.isEmpty());
        assertFalse(AppOpenManager.isShowingAd);

        // The same ad three hours and 59 minutes old is shown on the next return.
        manager.loadTime = new Date().getTime() - 239 * 60000L;
        screen.pause().stop();
        screen.restart().resume();
        assertEquals(1, stale.shownOn.size());
        // Dismissed so that the static isShowingAd ends false.
        stale.callback.onAdDismissedFullScreenContent();
    }
}
