/*
 * Static helpers that read TextViews, show toasts, and build and resolve an intent aimed at one
 * package. buildIntent, then attachText, then resolveActivity form the path a caller takes to open
 * a link in that package.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Small text and intent helpers shared by GarneRioFragment and BlankMessageActivity.
 */
public class TextShareHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Compares the view's whole current text with expected, case-sensitively.
     */
    public static boolean textEquals(TextView view, String expected) {
        return view.getText().toString().equals(expected);
    }

    /**
     * Uses the fragment's context, which is null when the fragment is not attached.
     */
    public static void showToast(Fragment fragment, String text, int duration) {
        Toast.makeText(fragment.getContext(), text, duration).show();
    }

    /**
     * An intent made with the first action, then switched to the view action and limited to the
     * package: what the callers open is a send link in that package.
     */
    public static Intent buildIntent(String action, String viewAction, String pkg) {
        Intent intent = new Intent(action);
        // Replaces the action set by the constructor, so only viewAction is left on the returned
        // intent.
        intent.setAction(viewAction);
        intent.setPackage(pkg);
        return intent;
    }

    public static ComponentName resolveActivity(Fragment fragment, Intent intent) {
        // Returns null when no activity in the package manager can handle the intent, which lets
        // callers check before starting it.
        return intent.resolveActivity(fragment.getActivity().getPackageManager());
    }

    public static void applyTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * Sets the intent's data to the url followed by the view's text.
     */
    public static void attachText(TextView view, StringBuilder url, Intent intent) {
        // append changes the caller's builder itself: calling twice with one builder adds the text
        // twice, which is why callers get a fresh one from newBuilder. The text is not encoded, so
        // a url ending in "text=" followed by "hi there" keeps the space.
        intent.setData(Uri.parse(url.append(view.getText().toString()).toString()));
    }
}
