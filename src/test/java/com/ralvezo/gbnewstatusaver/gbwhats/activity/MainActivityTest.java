/*
 * Exercises the home screen's tiles and its permission and accessibility handling. Helpers install
 * packages into the shadow package manager, write the secure settings that list enabled
 * accessibility services, tap a tile and report what it started, and confirm the latest dialog.
 * The tests cover tile routing, a refused storage request that is asked again, the contacts
 * request for auto-forward, the cleaner's check for an installed app, and the service check shared
 * by the home and auto-forward screens. Request codes seen here: 1 story saver, 2 cleaner, 3
 * contacts for auto-forward, 4 insta reshare.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.feature.core.main.service.BusinessAccessibilityService;
import app.feature.core.main.service.WhatsAppAccessibilityService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String[] STORAGE = {READ, "android.permission.WRITE_EXTERNAL_STORAGE"};
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    /**
     * Adds a package to the shadow package manager. It stays for the rest of the test unless
     * deleted.
     */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Writes a colon-separated list of three entries, each as package name, slash, class name. The
     * entries are an unrelated service, the WhatsAppAccessibilityService entry as is, and the
     * BusinessAccessibilityService entry upper-cased. The argument goes to accessibility_enabled,
     * so 0 keeps the list but turns the switch off.
     */
    static void enableServices(int enabled) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String pkg = RuntimeEnvironment.getApplication().getPackageName() + "/";
        Settings.Secure.putString(resolver, "enabled_accessibility_services", "other.app/x.Svc:" + pkg + WhatsAppAccessibilityService.class.getName() + ":" + (pkg + BusinessAccessibilityService.class.getName()).toUpperCase());
        Settings.Secure.putInt(resolver, "accessibility_enabled", enabled);
    }

    /**
     * Taps a tile, idles so posted work runs, and pops the started intent. An explicit intent
     * reports its class name; an implicit one reports its action.
     */
    private String clickAndGetStarted(int tile) {
        activity.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // This throws if nothing was started. A tile that asks for a permission instead has to be
        // checked another way, as the cleaner tile is below.
        return started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
    }

    /**
     * Confirms the latest alert dialog and idles so the button's action has run.
     */
    private void clickOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTileOpensItsScreen() {
        // Story saver and insta go through the interstitial when read is granted and write not.
        shadowOf(app).grantPermissions(READ, "android.permission.READ_CONTACTS");
        install("com.whatsapp");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tiles and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] tiles = {R.id.llStory, R.id.llInsta, R.id.llShake, R.id.llWeb, R.id.llSticker, R.id.llDirect, R.id.llBlank, R.id.llMagicTxt, R.id.llText2Emoji, R.id.llTextRepeater, R.id.llFakeStory, R.id.llFakeProfile, R.id.llEmotion};
        Class<?>[] screens = {StorySaverActivity.class, InstaReShareActivity.class, ChatLockerActivity.class, WebActivity.class, StickerActivity.class, DirectChatActivity.class, BlankMessageActivity.class, TextMagicActivity.class, TextToEmojiActivity.class, TextRepeaterActivity.class, FakeStoryActivity.class, FakeProfileActivity.class, EmotionActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(screens[i].getName(), clickAndGetStarted(tiles[i]));
        }
        // The cleaner tile asks for storage with code 2 instead of starting a screen, so it sits
        // outside the loop.
        activity.findViewById(R.id.llCleaner).performClick();
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Drops anything queued so the next pop sees only the auto-forward launches.
        shadowOf(activity).clearNextStartedActivities();

        // Auto-forward with the service off asks to turn it on, whose button opens the settings.
        activity.findViewById(R.id.llAutofrwd).performClick();
        // With no services listed, the tap shows a dialog; its positive button opens the
        // accessibility settings.
        clickOk();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        enableServices(1);
        // With accessibility_enabled at 1 and the app's services listed, the tile opens the screen
        // directly.
        assertEquals(AutoForwardActivity.class.getName(), clickAndGetStarted(R.id.llAutofrwd));
        shadowOf(app.getPackageManager()).deletePackage("com.whatsapp");
        install("com.whatsapp.w4b");
        // After com.whatsapp is swapped for com.whatsapp.w4b, the tile still opens the screen,
        // because the upper-cased business entry matches.
        assertEquals(AutoForwardActivity.class.getName(), clickAndGetStarted(R.id.llAutofrwd));
    }

    @Test
    public void deniedStorageAsksAgainAndTheGrantOpensItsScreen() {
        install("com.whatsapp");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Request codes and screens are paired by index.
        int[] requestCodes = {1, 2, 4};
        Class<?>[] screens = {StorySaverActivity.class, CleanerActivity.class, InstaReShareActivity.class};
        for (int i = 0; i < requestCodes.length; i++) {
            // -1 is the denied result. The screen starts nothing and shows the "Permission
            // Required!" dialog; a single grant entry is enough for it to react.
            activity.onRequestPermissionsResult(requestCodes[i], STORAGE, new int[]{-1});
            assertNull(shadowOf(activity).getNextStartedActivity());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Permission Required!", shadowOf(dialog).getTitle());
            // Confirming asks again with the same request code.
            clickOk();
            int asked = shadowOf(activity).getLastRequestedPermission().requestCode;
            assertEquals(requestCodes[i], asked);
            shadowOf(activity).clearNextStartedActivities();
            // A grant of 0 for read alone opens the screen that belongs to that code.
            activity.onRequestPermissionsResult(asked, new String[]{READ}, new int[]{0});
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void contactsGrantOpensAutoForwardWithOnlyTheBusinessApp() {
        // Only com.whatsapp.w4b is installed and only the business service is listed, so
        // auto-forward must work without com.whatsapp.
        install("com.whatsapp.w4b");
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services", app.getPackageName() + "/" + BusinessAccessibilityService.class.getName());
        Settings.Secure.putInt(app.getContentResolver(), "accessibility_enabled", 1);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.llAutofrwd).performClick();
        // Contacts are not granted in this test, so the tap asks for them with code 3.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(3, new String[]{"android.permission.READ_CONTACTS"}, new int[]{0});
        assertEquals(AutoForwardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cleanerOpensOnlyWithAnAppInstalled() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A granted cleaner result still shows a toast and starts nothing while neither app
        // package is installed.
        activity.onRequestPermissionsResult(2, STORAGE, new int[]{0});
        assertEquals("Any WhatsApp is not installed :(", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // One package, here com.whatsapp.w4b, is enough.
        install("com.whatsapp.w4b");
        activity.onRequestPermissionsResult(2, STORAGE, new int[]{0});
        assertEquals(CleanerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceIsEnabledOnlyWhenOnAndListed() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built with new and never attached; its check is made against the activity passed in as
        // context.
        AutoForwardActivity autoForward = new AutoForwardActivity();
        // No list has been written yet, so both report false.
        assertFalse(activity.isAccessibilityServiceEnabled(activity, WhatsAppAccessibilityService.class));
        assertFalse(autoForward.isAccessibilityServiceEnabled(activity, WhatsAppAccessibilityService.class));
        // The list names the services but the switch is 0, so both still report false.
        enableServices(0);
        assertFalse(activity.isAccessibilityServiceEnabled(activity, WhatsAppAccessibilityService.class));
        assertFalse(autoForward.isAccessibilityServiceEnabled(activity, WhatsAppAccessibilityService.class));
        enableServices(1);
        // The list's match ignores case: the business entry is upper-cased.
        assertTrue(activity.isAccessibilityServiceEnabled(activity, BusinessAccessibilityService.class));
        assertTrue(autoForward.isAccessibilityServiceEnabled(activity, BusinessAccessibilityService.class));
        // A list without the app's entries reports false even with the switch on.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_accessibility_services", "other.app/x.Svc");
        assertFalse(activity.isAccessibilityServiceEnabled(activity, WhatsAppAccessibilityService.class));
    }
}
