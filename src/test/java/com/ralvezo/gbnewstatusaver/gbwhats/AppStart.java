/*
 * Starts the app the way the launcher would and prints where it lands. start resolves the launch
 * intent, build creates that activity, and a loop waits for the splash to start another screen;
 * printTexts then walks the reached screen's view tree. build both brings each activity to resumed
 * and idles the main looper, so work posted during creation has run before anything is read.
 */
package com.ralvezo.gbnewstatusaver.gbwhats;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on its host, Robolectric: the manifest's launcher activity is built with the
 * real Application, the splash flow runs (no remote_config.json), and the screen it reaches is
 * printed with its visible texts. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so the test follows whichever activity is
        // declared there.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = build(launch);
        System.out.println("Started " + splash.getClass().getSimpleName() + " in " + context.getClass().getSimpleName());
        // Waits at most 50 rounds of idling plus a 20 ms sleep, about one second in all, for a
        // splash that moves on after a delay or background work; peek leaves the intent in place
        // for getNextStartedActivity below.
        for (int i = 0; i < 50 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("The splash started no screen");
        }
        Activity screen = build(next);
        System.out.println("Reached " + screen.getClass().getSimpleName() + "; its visible texts:");
        printTexts(screen.getWindow().getDecorView());
    }

    private static Activity build(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent, because the component's class name is loaded by reflection;
        // this lets any activity type be built.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses are printed too, while empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Walks depth-first, in child order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
