package app.feature.core.main.callback;

import android.app.Activity;

/**
 * The WhatsApp Business "Turn on" button: it does what EnableServiceListener does.
 */
public class BusinessEnableServiceListener extends EnableServiceListener {
    public BusinessEnableServiceListener(Activity activity) {
        super(activity);
    }
}
