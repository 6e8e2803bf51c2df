package app.feature.core.main.callback;

import android.app.Activity;
import android.view.View;

/**
 * The more-apps screen's back arrow: the same path as system back (interstitial, then close).
 */
public class MoreAppBackClickListener implements View.OnClickListener {
    private final Activity activity;

    public MoreAppBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
