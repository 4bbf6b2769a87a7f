package purchase;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's lookup of the Play Billing library (not served): locate gives
 * the billing client class when the app carries it (this app does not), else null; cached keeps
 * the answer once asked.
 */
public final class BillingAvailability {
    public static Boolean cached;

    private BillingAvailability() {
    }

    public static Class<?> locate(Context context) {
        try {
            return Class.forName("com.android.billingclient.api.BillingClient", false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
