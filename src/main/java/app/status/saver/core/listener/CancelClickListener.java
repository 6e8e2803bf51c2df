/*
 * Keeps only the dialog: the activity passed to the constructor is not stored, so a click does
 * nothing but dismiss that dialog.
 */
package app.status.saver.core.listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's cancel: closes the dialog and stays.
 */
public class CancelClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public CancelClickListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
