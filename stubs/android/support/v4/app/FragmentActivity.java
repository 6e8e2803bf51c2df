/*
 * Stand-in for the support library's FragmentActivity (an AAR): Glide 3.7.0 does not compile
 * without it.
 */
package android.support.v4.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the support library's FragmentActivity.
 */
public class FragmentActivity extends Activity {
}
