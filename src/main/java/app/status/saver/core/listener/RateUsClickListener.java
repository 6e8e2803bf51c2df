/*
 * Three steps, in order: the rate flag is written, the store page is opened through
 * UpdateClickListener.openStorePage, and the dialog is dismissed.
 */
package app.status.saver.core.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The exit dialog's rate us: opens the store page, remembers in USER_PREF "rate" that it was
 * offered, and closes the dialog.
 */
public class RateUsClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;

    public RateUsClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // apply stores the flag in memory at once and writes it to disk in the background. Because
        // this runs before openStorePage, the flag stays set even if starting the store page
        // throws.
        activity.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).edit().putBoolean("rate", true).apply();
        UpdateClickListener.openStorePage(activity);
        dialog.dismiss();
    }
}
