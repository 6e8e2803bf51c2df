package app.feature.core.main.callback;

import android.app.Activity;

/**
 * The both-apps path of the auto-forward tile: it does what AutoForwardCallback does.
 */
public class DualAutoForwardCallback extends AutoForwardCallback {
    public DualAutoForwardCallback(Activity activity) {
        super(activity);
    }
}
