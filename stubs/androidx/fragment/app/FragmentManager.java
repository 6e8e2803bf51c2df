/*
 * Stand-in for androidx.fragment's FragmentManager: attaches a fragment (Fragment) to its
 * activity and creates its view, as a pager page needs.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {

    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Runs onAttach, onCreate and onCreateView; returns the view made for the container. */
    View attach(Fragment fragment, ViewGroup container) {
        fragment.onAttach(activity);
        fragment.onCreate(null);
        // Stops here; androidx goes on to onViewCreated, onStart and onResume.
        return fragment.onCreateView(activity.getLayoutInflater(), container, null);
    }
}
