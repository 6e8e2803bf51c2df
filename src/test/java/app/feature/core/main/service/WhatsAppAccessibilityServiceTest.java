/*
 * Checks that the accessibility service clicks the send button only in a chat window of its own
 * package. send installs a Window as the service's active window root and delivers a
 * content-changed event carrying a package name. actions then reads back what the service
 * performed on one view. The same Window can be sent several times, so each assertion sees every
 * action performed so far.
 */
package app.feature.core.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppAccessibilityServiceTest {
    /**
     * A window's root holding the given views. Outside a real window the framework's search by
     * view id has no connection to ask, so this root searches its own views.
     */
    static class Window extends AccessibilityNodeInfo {
        /**
         * Views are kept in the order given, and that order is the index actions takes.
         */
        final List<AccessibilityNodeInfo> views = new ArrayList<>();

        Window(String... viewIds) {
            for (String viewId : viewIds) {
                AccessibilityNodeInfo view = new AccessibilityNodeInfo();
                view.setViewIdResourceName(viewId);
                views.add(view);
            }
        }

        /**
         * Matches the exact id, package prefix included, so com.whatsapp:id/send never matches a
         * query for com.whatsapp.w4b:id/send.
         */
        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String viewId) {
            List<AccessibilityNodeInfo> found = new ArrayList<>();
            for (AccessibilityNodeInfo view : views) {
                if (view.getViewIdResourceName().equals(viewId)) {
                    found.add(view);
                }
            }
            return found;
        }

        /**
         * The shadow records each performAction call on the node, so an empty list means the
         * service never acted on that view.
         */
        List<Integer> actions(int index) {
            return shadowOf(views.get(index)).getPerformedActions();
        }
    }

    private static void send(WhatsAppAccessibilityService service, Window window, String packageName) {
        shadowOf(service).setRootInActiveWindow(window);
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
    }

    @Test
    public void pressesSendOnlyOnItsAppsChat() {
        List<Integer> click = List.of(AccessibilityNodeInfo.ACTION_CLICK);
        WhatsAppAccessibilityService service = Robolectric.setupService(WhatsAppAccessibilityService.class);
        Window chat = new Window("com.whatsapp:id/entry", "com.whatsapp:id/send");
        // Another app's package: nothing is clicked, even though the send view exists.
        send(service, chat, "com.other.app");
        assertTrue(chat.actions(1).isEmpty());
        // Own package: send, at index 1, gets exactly one click, while the entry field at index 0
        // is left alone.
        send(service, chat, "com.whatsapp");
        assertTrue(chat.actions(0).isEmpty());
        assertEquals(click, chat.actions(1));
        // A window without a send view, such as the conversation list, gets no action.
        Window home = new Window("com.whatsapp:id/conversations_row");
        send(service, home, "com.whatsapp");
        assertTrue(home.actions(0).isEmpty());

        // BusinessAccessibilityService is a WhatsAppAccessibilityService and is expected to act
        // only on the com.whatsapp.w4b package and its ids.
        WhatsAppAccessibilityService business = Robolectric.setupService(BusinessAccessibilityService.class);
        Window businessChat = new Window("com.whatsapp.w4b:id/entry", "com.whatsapp.w4b:id/send");
        // The Business service ignores the plain package, even when its own ids are on screen.
        send(business, businessChat, "com.whatsapp");
        assertTrue(businessChat.actions(1).isEmpty());
        send(business, businessChat, "com.whatsapp.w4b");
        assertEquals(click, businessChat.actions(1));
    }
}
