/*
 * Holds the activity and, on click, finishes it together with the activities below it in the same
 * task that share its affinity.
 */
package app.status.saver.core.listener;

import android.app.Activity;
import android.view.View;

/**
 * The exit dialog's exit: closes the app's screens.
 */
public class ExitClickListener implements View.OnClickListener {
    private final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
