/*
 * The constructor ignores its activity and onDismiss is empty, so attaching this listener adds no
 * behaviour to the dialog.
 */
package app.status.saver.core.listener;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The exit dialog closed. Nothing is left to do: its buttons have already acted.
 */
public class ExitDialogDismissListener implements DialogInterface.OnDismissListener {

    public ExitDialogDismissListener(Activity activity) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
