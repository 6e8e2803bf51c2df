/*
 * Checks the fingerprint lock screen in two setups. With no fingerprint service, no scan begins.
 * With enrolled hardware, a failed reading shows a toast and a match launches the com.whatsapp
 * main activity. The second test reaches the lock screen the way a user would: it taps the shake
 * tile on the main screen and reuses the intent that tap started. A key store provider is added
 * before each test and removed after it.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.security.Security;

import device.keystore.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class ChatLockerActivityTest {

    @Before
    public void registerDeviceKeyStore() {
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    @After
    public void removeDeviceKeyStore() {
        // Removed by name after each test so the provider list does not grow from one test to the
        // next.
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void withoutAFingerprintServiceTheScreenOpensWithNoScan() {
        ShadowServiceManager.setServiceAvailability(Context.FINGERPRINT_SERVICE, false);
        ChatLockerActivity locker = Robolectric.buildActivity(ChatLockerActivity.class).setup().get();
        // The signal stays null, so the screen opened without starting a scan.
        assertNull(locker.cancellationSignal);
    }

    @Test
    public void shakeTileScansAndAMatchOpensWhatsApp() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        // Detected hardware, one enrolled fingerprint, a secure keyguard and the permission are
        // all in place before either activity is built.
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.USE_FINGERPRINT");
        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        // The launcher filter lets the package manager resolve a launch intent for com.whatsapp to
        // this component. Without it a match would have nothing to resolve to.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.llShake).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent shake = shadowOf(home).getNextStartedActivity();
        // The intent from the shake tile is handed to the lock screen unchanged, so anything the
        // main screen put in it is carried over.
        ChatLockerActivity locker = Robolectric.buildActivity(ChatLockerActivity.class, shake).setup().get();

        fingerprints.authenticationFails();
        // The looper is idled after each reading so the callback's toast or launch has run before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Authentication failed", ShadowToast.getTextOfLatestToast());
        fingerprints.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main, shadowOf(locker).getNextStartedActivity().getComponent());
    }
}
