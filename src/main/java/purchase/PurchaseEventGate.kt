/*
 * Lists the purchase event names and decides whether logging is allowed: limited data usage or
 * c1_2.x() returning true disables it, otherwise the cached billing lookup result decides.
 */
package purchase

import com.facebook.internal.c1_2
import sdk.AppExecutors

object PurchaseEventGate {
    val purchaseEventNames: Set<String> = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe",
    )

    fun isLoggingEnabled(): Boolean {
        val usageLimited: Boolean = AppExecutors.isDataUsageLimited(AppExecutors.getApplicationContext())
        if (usageLimited) return false
        if (c1_2.x()) return false
        // The lookup runs only while the cache is null; later calls reuse the stored result.
        if (BillingAvailability.cached == null) {
            val context = AppExecutors.getApplicationContext()
            BillingAvailability.cached = BillingAvailability.locate(context) != null
        }
        return BillingAvailability.cached ?: false
    }
}
