/*
 * Checks the two buttons of the video download screen, which gets the file path through the
 * "video" extra. Repost, with only com.whatsapp.w4b installed, sends the file to that package with
 * a video type. The view with id share deletes the copy and opens the story saver screen.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DownloadVideoActivityTest {

    @Test
    public void repostSendsTheVideoFileAsAVideo() throws IOException {
        File copy = StorySaverActivityTest.write("Download/b.mp4", "video");
        DownloadVideoActivity activity = Robolectric.buildActivity(DownloadVideoActivity.class,
                new Intent().putExtra("video", copy.getPath())).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp.w4b";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The package is installed only after the activity is built, so the repost must look the
        // package up at tap time rather than at start.
        shadowOf(activity.getPackageManager()).installPackage(info);

        activity.findViewById(R.id.repost).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", sent.getPackage());
        assertEquals("video/*", sent.getType());
        assertEquals(Uri.fromFile(copy), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesCopyAndReturnsToStorySaver() throws IOException {
        File copy = StorySaverActivityTest.write("Download/b.mp4", "video");
        DownloadVideoActivity activity = Robolectric.buildActivity(DownloadVideoActivity.class,
                new Intent().putExtra("video", copy.getPath())).setup().get();

        // Here the view named share is the delete control: the file is gone right after the click,
        // and the next launch is the story saver.
        activity.findViewById(R.id.share).performClick();

        assertFalse(copy.exists());
        assertEquals(StorySaverActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
