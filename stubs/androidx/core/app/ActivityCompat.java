/*
 * Stand-in for androidx.core's ActivityCompat: the two permission calls, made on the activity.
 */
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    /**
     * No SDK level check here, unlike androidx's version.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
