package app.feature.core.main.callback;

import android.app.Activity;

/**
 * The WhatsApp Business path of the auto-forward tile: it does what AutoForwardCallback does.
 */
public class BusinessAutoForwardCallback extends AutoForwardCallback {
    public BusinessAutoForwardCallback(Activity activity) {
        super(activity);
    }
}
