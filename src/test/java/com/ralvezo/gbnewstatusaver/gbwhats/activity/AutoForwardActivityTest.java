/*
 * Checks the auto-forward screen against a contacts provider registered under the
 * com.android.contacts authority. It covers which list is shown, how selection and the name filter
 * behave, what gets sent, and how the screen reacts to the contacts permission and the installed
 * apps. MainActivityTest's enableServices and install are called before each activity is built.
 * Each forward is expected as an https VIEW intent carrying phone and text query parameters, so a
 * matching chat activity is registered wherever sending is checked.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.ralvezo.gbnewstatusaver.gbwhats.adapter.ContactAdapter;
import com.ralvezo.gbnewstatusaver.gbwhats.model.ContactModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoForwardActivityTest {
    private static final String READ_CONTACTS = "android.permission.READ_CONTACTS";

    /**
     * The contacts provider: three phone rows on the com.whatsapp account and one on the Business
     * one. Like the device's, it refuses a reader without the contacts permission.
     */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // 0 is PERMISSION_GRANTED, so any other answer refuses the query, as the device
            // provider would.
            if (getContext().checkCallingOrSelfPermission(READ_CONTACTS) != 0) {
                throw new SecurityException("Permission Denial: " + READ_CONTACTS);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1", "data2"});
            // The first selection argument picks the rows: com.whatsapp gets three, and any other
            // value, Business included, gets Cat alone.
            if ("com.whatsapp".equals(args[0])) {
                // Rows come back unsorted, Zed first, so the test can tell that the screen sorts
                // by name. Zed and Bob have ten digits, while Amy has twelve and already starts
                // with 91.
                cursor.addRow(new Object[]{1, "Zed", "9876543210", 2});
                cursor.addRow(new Object[]{2, "Amy", "919812345678", 2});
                cursor.addRow(new Object[]{3, "Bob", "9123456789", 2});
            } else {
                cursor.addRow(new Object[]{4, "Cat", "9000000000", 2});
            }
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private AutoForwardActivity activity;

    // Robolectric's own Spinner.setSelection calls the listener at once, even for the selected
    // item, and the screen's listener selects again; the real Spinner does not.
    @Before
    public void realSpinner() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void fakeSpinner() {
        // Cleared after each test because system properties are process-wide and would otherwise
        // carry over.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private List<String> shownNames() {
        List<String> names = new ArrayList<>();
        // Reads the current adapter's items, which must reflect filtering and app switches as they
        // happen.
        for (ContactModel contact : ((ContactAdapter) activity.contactList.getAdapter()).items) {
            names.add(contact.name);
        }
        return names;
    }

    private void click(int position) {
        // Idles first so any pending list update has run before the click lands on a position.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity.contactList).performItemClick(position);
    }

    @Test
    public void forwardsToTheSelectedContacts() {
        // Granted before the activity is built, unlike in contactsAreReadOnlyAfterTheGrant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS);
        MainActivityTest.enableServices(1);
        MainActivityTest.install("com.whatsapp");
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        IntentFilter sendLink = new IntentFilter(Intent.ACTION_VIEW);
        sendLink.addCategory(Intent.CATEGORY_DEFAULT);
        sendLink.addDataScheme("https");
        // Registers a com.whatsapp chat activity that answers https VIEW links, so the forward
        // links resolve and are started.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chat, sendLink);
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        activity = Robolectric.buildActivity(AutoForwardActivity.class).setup().get();

        // Sorted by name, with only the com.whatsapp rows.
        assertEquals(List.of("Amy", "Bob", "Zed"), shownNames());
        activity.findViewById(R.id.add).performClick();
        // "m" sits inside Amy, not at its start, so the filter must match anywhere in the name.
        activity.filterInput.setText("m");
        assertEquals(List.of("Amy"), shownNames());
        // Position 0 of the filtered list is Amy; pressing done must restore all three.
        click(0);
        activity.doneFab.performClick();
        assertEquals(List.of("Amy", "Bob", "Zed"), shownNames());
        activity.findViewById(R.id.add).performClick();
        // In the full list, position 2 is Zed, which makes two selected.
        click(2);
        activity.doneFab.performClick();
        // The double space is part of the expected label.
        assertEquals("Select Contacts -  2 Selected", activity.selectContactsText.getText().toString());

        activity.messageText.setText("hi");
        activity.autoForwardButton.performClick();
        // The last started comes first: Zed's ten digits got the 91 prefix, Amy's twelve did not.
        for (String number : new String[]{"919876543210", "919812345678"}) {
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.whatsapp", sent.getPackage());
            assertEquals(number, sent.getData().getQueryParameter("phone"));
            assertTrue(sent.getData().getQueryParameter("text").startsWith("hi\nAutomated with"));
        }
        // Exactly two contacts were selected, so no third link was started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Zed's entry kept its ten digits, so unticking him after the send drops him.
        activity.findViewById(R.id.add).performClick();
        click(2);
        activity.doneFab.performClick();
        // 2 - 1 = 1: unticking Zed leaves Amy as the only selection.
        assertEquals("Select Contacts -  1 Selected", activity.selectContactsText.getText().toString());
    }

    @Test
    public void contactsAreReadOnlyAfterTheGrant() {
        MainActivityTest.enableServices(1);
        MainActivityTest.install("com.whatsapp");
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        ActivityController<AutoForwardActivity> controller = Robolectric.buildActivity(AutoForwardActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the grant, the screen must ask for the permission with request code 3.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS);
        // The result is delivered by hand, as the system would deliver it after the user allows; a
        // 0 in grantResults is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(3, new String[]{READ_CONTACTS}, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Contacts appear only once the grant has been handled, and they pass the provider's
        // permission check.
        assertEquals(List.of("Amy", "Bob", "Zed"), shownNames());
    }

    @Test
    public void businessAloneIsSelectedAndTheSpinnerSwitchesTheList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS);
        MainActivityTest.enableServices(1);
        MainActivityTest.install("com.whatsapp.w4b");
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        activity = Robolectric.buildActivity(AutoForwardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With only Business installed, the screen must pick it without a user choice and list
        // only Cat.
        assertEquals("WhatsApp Business", activity.selectedApp);
        assertEquals(List.of("Cat"), shownNames());

        activity.findViewById(R.id.add).performClick();
        // Position 0 is WhatsApp; selecting it must reload the list with the three com.whatsapp
        // contacts.
        activity.appSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WhatsApp", activity.selectedApp);
        assertEquals(List.of("Amy", "Bob", "Zed"), shownNames());
        // getChildCount counts rows actually laid out, so this checks that the ListView redrew,
        // not only that the adapter's data changed.
        assertEquals(3, activity.contactList.getChildCount());
    }

    @Test
    public void noSelectionToasts() {
        // No permission, service or app is set up; with nothing selected, forwarding must toast.
        activity = Robolectric.buildActivity(AutoForwardActivity.class).setup().get();
        activity.autoForwardButton.performClick();
        assertEquals("You haven't selected any contact", ShadowToast.getTextOfLatestToast());
    }
}
