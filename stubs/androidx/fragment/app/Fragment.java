/*
 * Stand-in for androidx.fragment's Fragment: the arguments, the host activity and the callbacks
 * that the FragmentManager runs when a pager shows the fragment (onAttach, onCreate,
 * onCreateView).
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    private Bundle arguments;
    private Activity host;

    public void onAttach(Context context) {
        host = (Activity) context;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
    }

    /**
     * Nothing sets the arguments here, so this is always null, unlike androidx, which has
     * setArguments.
     */
    public Bundle getArguments() {
        return arguments;
    }

    public Activity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    /**
     * When unattached, this throws NullPointerException; androidx throws IllegalStateException.
     */
    public Resources getResources() {
        return host.getResources();
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }
}
