package app.statussaver.base.common.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.ChatLockerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FingerprintAuthCallbackTest {

    @Test
    public void successOpensWhatsApp() {
        ChatLockerActivity activity = Robolectric.buildActivity(ChatLockerActivity.class).setup().get();
        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);

        new FingerprintAuthCallback(activity).onAuthenticationSucceeded(null);

        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void failureAndErrorToast() {
        ChatLockerActivity activity = Robolectric.buildActivity(ChatLockerActivity.class).setup().get();
        FingerprintAuthCallback callback = new FingerprintAuthCallback(activity);

        callback.onAuthenticationFailed();
        assertEquals("Authentication failed", ShadowToast.getTextOfLatestToast());
        callback.onAuthenticationError(7, "Too many attempts");
        assertEquals("Authentication error: Too many attempts", ShadowToast.getTextOfLatestToast());
    }
}
