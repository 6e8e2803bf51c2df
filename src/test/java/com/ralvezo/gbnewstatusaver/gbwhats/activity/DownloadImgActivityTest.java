/*
 * Checks the repost button on the image download screen across three install states, built up one
 * after another: no target app, only com.whatsapp.w4b, then both packages. With one app the image
 * goes straight to it as an ACTION_SEND carrying the file Uri. With both, a choice layout appears
 * and each of its two buttons sends to its own package.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DownloadImgActivityTest {

    /**
     * Registers a package with the shadow package manager. Packages stay installed for the rest of
     * the test, so later calls add to earlier ones.
     */
    static void install(DownloadImgActivity activity, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /**
     * Pops the next started intent. Each call consumes one launch, so a following null check sees
     * only later ones.
     */
    static void assertSentTo(DownloadImgActivity activity, String packageName, String path) {
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(packageName, sent.getPackage());
        assertEquals(Uri.fromFile(new File(path)), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void repostWithNeitherOneOrBothAppsInstalled() throws IOException {
        String path = StorySaverActivityTest.write("Download/a.jpg", "image").getPath();
        DownloadImgActivity activity = Robolectric.buildActivity(DownloadImgActivity.class,
                new Intent().putExtra("image", path)).setup().get();
        View repost = activity.findViewById(R.id.repost);

        repost.performClick();
        // Nothing is installed yet, so the tap starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        install(activity, "com.whatsapp.w4b");
        repost.performClick();
        assertSentTo(activity, "com.whatsapp.w4b", path);
        // With a single target the choice layout stays hidden.
        assertEquals(View.GONE, activity.cleanLayout.getVisibility());

        install(activity, "com.whatsapp");
        repost.performClick();
        // Both packages are now present, so the tap only reveals the choice instead of sending.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.cleanLayout.getVisibility());
        activity.findViewById(R.id.wapp).performClick();
        assertSentTo(activity, "com.whatsapp", path);
        activity.findViewById(R.id.wabuss_btn).performClick();
        assertSentTo(activity, "com.whatsapp.w4b", path);
    }
}
