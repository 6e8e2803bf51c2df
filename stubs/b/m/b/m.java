/*
 * Stand-in for androidx.fragment's Fragment under the obfuscated names the app's code calls
 * (b.m.b.m): q arguments, N destroyed, M onAttach, P onCreate, S onCreateView, V onDestroy,
 * j() host activity, m() context, A() resources, A0 startActivity. The FragmentManager runs
 * M, P and S when a pager shows the fragment.
 */
package b.m.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {

    public Bundle q;
    public boolean N;
    private Activity host;

    public void M(Context context) {
        host = (Activity) context;
    }

    public void P(Bundle savedInstanceState) {
    }

    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void V() {
        N = true;
    }

    public Activity j() {
        return host;
    }

    public Context m() {
        return host;
    }

    public Resources A() {
        return host.getResources();
    }

    public void A0(Intent intent) {
        host.startActivity(intent);
    }
}
