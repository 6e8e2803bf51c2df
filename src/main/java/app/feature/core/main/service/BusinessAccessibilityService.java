package app.feature.core.main.service;

/**
 * The same send press for WhatsApp Business.
 */
public class BusinessAccessibilityService extends WhatsAppAccessibilityService {
    public BusinessAccessibilityService() {
        appPackage = "com.whatsapp.w4b";
    }
}
