package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.ListView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class InstaReShareActivityTest {

    @Test
    public void imageGoesToInstagramOrToastsAndVideoOpensShowVideo() throws IOException {
        // The folder name comes from the app_name string, and files written there show up in the
        // screen's list.
        String folder = "Download/" + RuntimeEnvironment.getApplication().getString(R.string.app_name);
        File image = StorySaverActivityTest.write(folder + "/a.jpg", "image");
        File video = StorySaverActivityTest.write(folder + "/b.mp4", "video");
        InstaReShareActivity activity = Robolectric.buildActivity(InstaReShareActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        // Rows are found through the activity's saved list rather than fixed positions, so the
        // test does not depend on listing order.
        int imageRow = activity.saved.indexOf(image);

        shadowOf(list).performItemClick(imageRow);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.instagram.android";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The package is installed after the screen is built, so the package check happens on each
        // tap.
        shadowOf(activity.getPackageManager()).installPackage(info);
        shadowOf(list).performItemClick(imageRow);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.instagram.android", sent.getPackage());
        assertEquals("image/*", sent.getType());
        assertEquals(Uri.fromFile(image), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(list).performItemClick(activity.saved.indexOf(video));
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowVideoActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(video.getPath(), show.getStringExtra("video"));

        // Repost there sends the video file, as a video, to the one messaging app installed.
        info.packageName = "com.whatsapp";
        // The same PackageInfo object is renamed and installed again to add com.whatsapp.
        info.applicationInfo.packageName = info.packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
        // The player is built from the intent the video tap started, so it receives the same video
        // path.
        ShowVideoActivity player = Robolectric.buildActivity(ShowVideoActivity.class, show).setup().get();
        player.findViewById(R.id.repost).performClick();
        Intent repost = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals("video/*", repost.getType());
        assertEquals(Uri.fromFile(video), repost.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
