/*
 * Robolectric tests of the two start screens, TapToStartActivity and SkipActivity. One test feeds
 * a config through SplashFlowTest.runSplash and checks that both screens show an update dialog
 * only when latest_version_code is above the app's version code. Another walks the exit dialog,
 * opened by a back press, through rate, cancel and exit, and checks that the rate choice is kept
 * in the USER_PREF preferences. The last drives the start button through the all-files access
 * request to SkipActivity and on to MainActivity. The assertions read ShadowDialog.getLatestDialog
 * and each activity's queue of started intents, so the order of steps inside a test matters.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;


@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Takes the next intent off the activity's queue of started activities and gives its target
     * class name. Each call consumes one launch, so two calls in a row see two launches. With
     * nothing queued, the call throws NullPointerException.
     */
    static String startedClass(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void updateDialogShowsOnlyForAHigherVersion() throws Exception {
        // The app's version code is 1.
        SplashFlowTest.runSplash("{\"update_dialog\":1,\"latest_version_code\":2}");
        Robolectric.buildActivity(TapToStartActivity.class).setup();
        // Version 2 is above the app's 1, so the start screen must have shown the update dialog.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        TextView button = update.findViewById(R.id.txtUpdate);
        assertEquals("Update Now", button.getText().toString());
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        // SkipActivity shows its own update dialog as a new instance, so the click below acts on
        // that one.
        assertNotSame(update, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.txtUpdate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + skip.getPackageName(), shadowOf(skip).getNextStartedActivity().getDataString());

        // A latest_version_code of 1 equals the app's own, so neither screen may show a dialog;
        // comparing with the dialog from before the launches proves that no newer one appeared.
        SplashFlowTest.runSplash("{\"update_dialog\":1,\"latest_version_code\":1}");
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(TapToStartActivity.class).setup();
        Robolectric.buildActivity(SkipActivity.class).setup();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitDialogRatesCancelsAndExits() {
        TapToStartActivity start = Robolectric.buildActivity(TapToStartActivity.class).setup().get();
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View rate = dialog.findViewById(R.id.txtRateUs);
        assertEquals(View.VISIBLE, rate.getVisibility());
        // Rate Us is visible because the rate flag is not yet stored. Tapping it dismisses the
        // dialog, opens the store page and stores rate as true, so the next exit dialog hides it.
        rate.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=" + start.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());
        assertTrue(start.getSharedPreferences("USER_PREF", 0).getBoolean("rate", false));

        start.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.txtRateUs).getVisibility());
        // Cancel only dismisses the dialog; the activity keeps running.
        dialog.findViewById(R.id.txtCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtExit).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void startWithStorageGoesToSkipThenMain() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the two legacy storage permissions leaves all-files access as the only thing
        // missing.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric has no external storage; all-files access is checked against the first one.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowAppOpsManager appOps = shadowOf(app.getSystemService(AppOpsManager.class));
        // MODE_ERRORED for the app's uid and package makes the activity find all-files access
        // denied.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ActivityController<TapToStartActivity> controller = Robolectric.buildActivity(TapToStartActivity.class).setup();
        TapToStartActivity start = controller.get();
        start.findViewById(R.id.llStart).performClick();
        // Without all-files access it is asked for first.
        ShadowActivity.IntentForResult ask = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(2296, ask.requestCode);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.intent.getAction());
        assertEquals("package:" + start.getPackageName(), ask.intent.getDataString());

        // Access is allowed before the result arrives, so the activity's recheck succeeds. The
        // result code 0 is RESULT_CANCELED and the data is null, yet SkipActivity follows, so
        // going on rests on the app-op and not on the result code.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(start).receiveResult(ask.intent, 0, null);
        assertEquals(SkipActivity.class.getName(), startedClass(start));
        // With access now granted, a second tap goes straight to SkipActivity without asking
        // again.
        start.findViewById(R.id.llStart).performClick();
        assertEquals(SkipActivity.class.getName(), startedClass(start));

        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        skip.findViewById(R.id.ll_Start).performClick();
        assertEquals(MainActivity.class.getName(), startedClass(skip));
    }
}
