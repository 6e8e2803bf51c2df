package app.feature.core.main.callback;

import android.app.Activity;

/**
 * The both-apps "Turn on" button: it does what EnableServiceListener does.
 */
public class DualEnableServiceListener extends EnableServiceListener {
    public DualEnableServiceListener(Activity activity) {
        super(activity);
    }
}
