package app.feature.core.main.service;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Presses send on the chat that AutoForwardActivity's send link opened. The link fills the
 * message in, so the chat shows its send button; a window of another app, or one of this app
 * without a send button, is left alone.
 */
public class WhatsAppAccessibilityService extends AccessibilityService {
    // The app whose windows are watched; BusinessAccessibilityService sets its own.
    public String appPackage = "com.whatsapp";

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (!TextUtils.equals(appPackage, event.getPackageName())) {
            return;
        }
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return;
        }
        for (AccessibilityNodeInfo send : root.findAccessibilityNodeInfosByViewId(appPackage + ":id/send")) {
            send.performAction(AccessibilityNodeInfo.ACTION_CLICK);
        }
    }

    @Override
    public void onInterrupt() {
    }
}
