/*
 * Stand-in for the ad SDK's Qureka link (an ad for a quiz site). handleClick shows no ad; open
 * opens the link in a browser when one is set.
 */
package app.statussaver.base.common.qureka;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class QurekaLauncher {

    public static String link = "";

    public static void handleClick(View view) {
    }

    public static void open(Activity activity) {
        if (!link.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
