/*
 * Receives the system's fingerprint results for an activity. A match launches the com.whatsapp
 * package when it has a launch intent; a mismatch or an error shows a short toast instead.
 */
package app.statussaver.base.common.helpers;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

/**
 * The chat locker's fingerprint result: a match opens com.whatsapp, a miss or an error says so.
 */
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public Activity activity;

    public FingerprintAuthCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, and the check below covers both.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        if (intent == null) {
            Toast.makeText(activity, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onAuthenticationFailed() {
        // Called for a finger that was read but did not match; the system keeps listening, so the
        // user can try again.
        Toast.makeText(activity, "Authentication failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Called when authentication stops for good; errString is the system's own message and is
        // appended as it is.
        Toast.makeText(activity, "Authentication error: " + errString, Toast.LENGTH_SHORT).show();
    }
}
