package app.status.saver.core.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.SkipActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Start on the start screen with storage granted: on API 30+ all-files access is asked for first
 * (result 2296), else it goes on to SkipActivity.
 */
public class StartWithPermissionCallback implements AdBannerLoader.InterstitialCallback {
    private final Activity activity;
    private final Class<? extends Activity> next;

    public StartWithPermissionCallback(Activity activity) {
        this(activity, SkipActivity.class);
    }

    // The skip screen's twin goes on to another screen.
    protected StartWithPermissionCallback(Activity activity, Class<? extends Activity> next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onAdClosed() {
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 2296);
        } else {
            activity.startActivity(new Intent(activity, next));
        }
    }
}
