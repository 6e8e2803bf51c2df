/*
 * Stand-in for androidx.appcompat's AppCompatActivity (an AAR no registry here serves as a jar):
 * a plain Activity with the one FragmentManager that shows its pager pages.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * Has no action bar or theme handling, unlike androidx's AppCompatActivity.
 */
public class AppCompatActivity extends Activity {

    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
