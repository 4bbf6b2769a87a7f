/*
 * Runs one of several unrelated jobs, picked by an integer kind, so a single Runnable type can be
 * posted to an executor or handler for each. The kind decides how target and argument are cast,
 * and a mismatched pair throws ClassCastException before any work is done. The jobs are: releasing
 * a surface pair, publishing a preview state, running a task holder, collecting matched form
 * values from an EditText into UserDataStore, passing a login bundle on, updating VPN connection
 * bookkeeping, and dropping a network listener. Only kinds 3 and 5 touch shared state, namely the
 * UserDataStore map, preferences, singletons and listener lists.
 */
package app.capture

import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.camera.view.PreviewView
import app.base.AdUtils
import app.camera.PreviewState
import app.checks.ArgumentCheck
import maps.MapBuilders
import app.common.ServiceHelper
import app.data.AppPreferences
import app.events.StateChangedEvent
import util.AppContext
import app.settings.fetch.UserDataCollector
import app.settings.fetch.UserDataRule
import sdk.AppExecutors
import app.tasks.TaskHolder
import app.traffic.TrafficCounter
import app.util4.MatchUtils
import app.views.ViewUtils
import app.vpn.ConfigCenter
import app.vpn2.V2RayReceiverManager
import app.vpn2.V2RayState
import com.facebook.appevents.UserDataStore
import com.facebook.internal.c1_2
import com.facebook.login.u_2
import com.alsano.secure.fast.browser.union.service.NetworkMonitorService
import notification.NotificationHelper
import java.util.Locale
import java.util.concurrent.Callable
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

/**
 * The meaning of target and argument depends wholly on kind; for example kind 0 needs a Surface
 * and a SurfaceTexture, and any kind above 5 is treated as the listener-removal case.
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        // Each branch casts its inputs itself, so a new kind needs its own branch and its own pair
        // of types.
        when (kind) {
            0 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                surface.release()
                surfaceTexture.release()
            }

            1 -> {
                val previewListener = target as PreviewView.a
                val previewState = argument as PreviewState
                val previewView = previewListener.`this$0`
                previewView.h.publish(previewState)
            }

            2 -> {
                val taskHolder = target as TaskHolder
                // ArgumentCheck.verify runs before execute, so an exception from verify keeps the
                // task holder from running.
                ArgumentCheck.verify(argument)
                taskHolder.execute()
            }

            3 -> {
                val view = target as View
                val userDataCollector = argument as UserDataCollector
                // fieldStore is read here but is not used later in this branch.
                val fieldStore = UserDataCollector.fieldStore
                // Handle EditText field store logic
                if (view is EditText) {
                    val rawText = view.text.toString()
                    val trimmed = rawText.trim().toString().lowercase(Locale.getDefault())
                    // Empty text, text already handled by this collector, and text over 100
                    // characters are all skipped, which keeps each distinct value from being
                    // matched twice.
                    if (trimmed.isEmpty() || trimmed in userDataCollector.seenValues || trimmed.length > 100) {
                        // Skip processing
                    } else {
                        userDataCollector.seenValues.add(trimmed)

                        val extractedFields = HashMap<String, String>()
                        val hints = ArrayList<String>()
                        // Hints are gathered from the view's description, tag, content description
                        // and resource entry name, and rules are later matched against these.
                        hints.add(ViewUtils.describe(view))

                        val tag = view.tag
                        if (tag != null) {
                            hints.add(tag.toString())
                        }

                        val contentDesc = view.contentDescription
                        if (contentDesc != null) {
                            hints.add(contentDesc.toString())
                        }

                        if (view.id != View.NO_ID) {
                            try {
                                // getResourceName returns a name like "pkg:id/email_field", which
                                // the split below turns into ["pkg:id", "email_field"], so
                                // "email_field" becomes a hint; a name without exactly one slash
                                // adds nothing.
                                val resourceName = view.resources.getResourceName(view.id)
                                val resourceParts = Regex("/").split(resourceName).toTypedArray()
                                if (resourceParts.size == 2) {
                                    hints.add(resourceParts[1])
                                }
                            } catch (e: Resources.NotFoundException) {
                                // Resource not found
                            }
                        }

                        val lowercaseHints = ArrayList<String>()
                        for (hint in hints) {
                            // Empty hints and hints over 100 characters are dropped, and the rest
                            // are lowercased for matching.
                            if (hint.isNotEmpty() && hint.length <= 100) {
                                lowercaseHints.add(hint.lowercase(Locale.getDefault()))
                            }
                        }

                        val rules = UserDataRule.rules
                        var siblingTexts: ArrayList<String>? = null

                        // Rules are copied into a HashSet, so they are visited in no fixed order,
                        // and a later match for the same ruleName goes through Mapper.put again.
                        val ruleSet = HashSet(UserDataRule.rules)
                        for (rule in ruleSet) {
                            var valueToMatch = trimmed

                            // Special handling for r2 rule
                            if ("r2" == rule.ruleName) {
                                // For the r2 rule only, everything except digits and dots is
                                // removed before matching, so "$12.50 usd" becomes "12.50".
                                valueToMatch = Pattern.compile("[^\\d.]").matcher(trimmed).replaceAll("")
                            }

                            // Check regex
                            val ruleRegex = rule.regex
                            // An empty regex lets any value through to the hint checks.
                            if (ruleRegex.isNotEmpty()) {
                                val pattern = Pattern.compile(ruleRegex)
                                if (!pattern.matcher(valueToMatch).matches()) {
                                    continue
                                }
                            }

                            // Check hint match
                            val ruleHints = rule.hints
                            // A match on the field's own hints records the value and skips the
                            // sibling scan for this rule.
                            if (MatchUtils.anyMatch(lowercaseHints, ArrayList(ruleHints))) {
                                UserDataCollector.Mapper.put(extractedFields, rule.ruleName, valueToMatch)
                                continue
                            }

                            // Initialize sibling texts if needed
                            if (siblingTexts == null) {
                                siblingTexts = ArrayList()
                                val parent = view.parent
                                if (parent is ViewGroup) {
                                    for (sibling in ViewUtils.getChildren(parent)) {
                                        // The field itself is excluded by identity, so only the
                                        // other children of the same parent add text.
                                        if (view !== sibling) {
                                            siblingTexts!!.addAll(MatchUtils.collectTexts(sibling))
                                        }
                                    }
                                }
                            }

                            // Check sibling text match
                            if (MatchUtils.anyMatch(siblingTexts, ArrayList(ruleHints))) {
                                UserDataCollector.Mapper.put(extractedFields, rule.ruleName, valueToMatch)
                            }
                        }

                        // Make sure the store is initialized
                        if (!UserDataStore.d.get()) {
                            // UserDataStore.d is checked first so that UserDataStore.a.a() is only
                            // called while that flag is false.
                            UserDataStore.a.a()
                        }

                        val storeData = UserDataStore.f
                        for ((key, originalValue) in extractedFields) {
                            // Trim whitespace
                            val trimmedValue = originalValue.trim { it <= ' ' }
                            var cleanedValue = trimmedValue.trim { it <= ' ' }.lowercase(Locale.getDefault())

                            // Apply key-specific processing rules
                            if ("em" == key) {
                                // An address that fails the platform email pattern is replaced by
                                // an empty string and still continues to the store step below.
                                if (!Patterns.EMAIL_ADDRESS.matcher(cleanedValue).matches()) {
                                    Log.e(UserDataStore.b, "Setting email failure: this is not a valid email address")
                                    cleanedValue = ""
                                }
                            } else if ("ph" == key) {
                                // Phone values keep digits only, so "(555) 010-2" becomes
                                // "5550102".
                                cleanedValue = Pattern.compile("[^0-9]").matcher(cleanedValue).replaceAll("")
                            } else if ("ge" == key) {
                                // Gender keeps only the first letter, so "male" becomes "m";
                                // anything that does not start with f or m becomes empty.
                                cleanedValue = if (cleanedValue.isNotEmpty()) cleanedValue.substring(0, 1) else ""
                                if ("f" != cleanedValue && "m" != cleanedValue) {
                                    Log.e(UserDataStore.b, "Setting gender failure: the supported value for gender is f or m")
                                    cleanedValue = ""
                                }
                            }

                            // Hash and store value
                            val hashedValue = c1_2.K(cleanedValue)

                            if (storeData.containsKey(key)) {
                                val existingValue = storeData[key]
                                // Stored entries are one comma-joined string per key, split back
                                // into a list here.
                                val existingArray = if (existingValue == null) {
                                    emptyArray()
                                } else {
                                    Regex(",").split(existingValue).toTypedArray()
                                }

                                val existingSet = LinkedHashSet<String>(
                                    MapBuilders.mapCapacity(existingArray.size)
                                )
                                existingSet.addAll(existingArray)

                                // Stop if the hashed value is already stored
                                if (existingSet.contains(hashedValue)) {
                                    // This return leaves run entirely, so any later keys in
                                    // extractedFields and the save step at the end are not reached
                                    // on this call.
                                    return
                                }

                                // Append new value
                                val resultBuilder = StringBuilder()
                                if (existingArray.isEmpty()) {
                                    resultBuilder.append(hashedValue)
                                } else {
                                    // With five or more entries, indexes 1 to 4 are kept and the
                                    // new value is added, so "a,b,c,d,e" plus h becomes
                                    // "b,c,d,e,h", and a six-entry list "a,b,c,d,e,f" also becomes
                                    // "b,c,d,e,h".
                                    if (existingArray.size >= 5) {
                                        // Keep only the last 4 stored values
                                        for (i in 1 until existingArray.size) {
                                            resultBuilder.append(existingArray[i]).append(",")
                                            if (i >= 5 - 1) {
                                                break
                                            }
                                        }
                                        resultBuilder.append(hashedValue)

                                        // Remove oldest value
                                        existingSet.remove(existingArray[0])
                                    } else {
                                        // Under five entries the new value is just appended, so
                                        // "a,b,c" plus h becomes "a,b,c,h".
                                        resultBuilder.append(existingValue).append(",")
                                        resultBuilder.append(hashedValue)
                                    }
                                }
                                storeData[key] = resultBuilder.toString()
                            } else {
                                // A key not seen before starts with the single new value.
                                storeData[key] = hashedValue
                            }
                        }

                        // Save updated store data
                        val jsonData = c1_2.D(storeData)
                        // The whole map goes through c1_2.D and is then saved by a StoreTask of
                        // kind 2 under a fixed key, submitted to the executor that
                        // AppExecutors.getExecutor returns.
                        AppExecutors.getExecutor().execute(
                            StoreTask(2, "com.facebook.appevents.UserDataStore.internalUserData", jsonData)
                        )
                    }
                }

            }
            4 -> {
                val heartbeatTracker = target as u_2
                val bundle = argument as Bundle
                val executor = u_2.d
                // The bundle is passed on together with the fixed name
                // "fb_mobile_login_heartbeat"; the executor read just above is not used.
                heartbeatTracker.b.a(bundle, "fb_mobile_login_heartbeat")
            }

            5 -> {
                val manager = target as V2RayReceiverManager
                val vpnServiceTask = argument as Callable<Boolean>

                try {
                    // Execute the task and get result
                    val result = vpnServiceTask.call()

                    // A null result throws at the !! operator and ends up in the catch below, like
                    // any other exception from the callable.
                    if (result!!) {
                        manager.onDisconnected()

                        // If connected
                        if (manager.connectionState === V2RayState.CONNECTED) {
                            // When connected, the success count in preferences goes up by one, and
                            // the current received and sent byte counts are saved as start values
                            // in the TrafficCounter singleton and in preferences, along with a
                            // start time in ConfigCenter.
                            manager.disconnectReportPending = true
                            AppPreferences.putInt2("pref_connect_success_count",
                                AppPreferences.getInt("pref_connect_success_count", 0) + 1)
                            val trafficCounter = TrafficCounter.getInstance()
                            trafficCounter.startRxBytes = TrafficCounter.currentRx()
                            AppPreferences.putLong2("key_start_rx_bytes", trafficCounter.startRxBytes)
                            trafficCounter.startTxBytes = TrafficCounter.currentTx()
                            AppPreferences.putLong2("key_start_tx_bytes", trafficCounter.startTxBytes)
                            ConfigCenter.getInstance().startTime = System.currentTimeMillis()
                            AdUtils.getInstance()
                            val context = AppContext.getContext()
                            val channelId = NotificationHelper.channelName
                            val notificationManager =
                                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            // Notification id 299 is cancelled once a connection is established.
                            notificationManager.cancel(299)
                            ServiceHelper.refresh()
                        }


                            // If disconnected
                            if (manager.connectionState === V2RayState.DISABLED) {
                                // When disabled, only the end time is stored; the counters read
                                // after it are not saved.
                                ConfigCenter.getInstance().endTime = System.currentTimeMillis()
                                AdUtils.getInstance()
                                val trafficCounter = TrafficCounter.getInstance()
                                val startRx = TrafficCounter.currentRx()
                                val startTx = TrafficCounter.currentTx()
                            }

                            // Save current state
                            ConfigCenter.getInstance().setConnState(manager.connectionState)


                            // Notify all pending listeners of state change
                            val pendingList = manager.pendingList
                            // Every entry in pendingList is notified in list order, and then a
                            // StateChangedEvent(4) goes out on the default EventBus.
                            for (listener in pendingList) {
                                listener.stateChanged()
                            }

                            // Post state change event
                            EventBus.getDefault().post(StateChangedEvent(4))

                    }
                } catch (e: Exception) {
                    // Failures are only printed, so the caller never sees them, and a failure
                    // partway through can leave preferences and singletons half updated.
                    e.printStackTrace()
                }
            }

            else -> {
                // Handle network listener removal
                val networkListener = target as NetworkMonitorService.NetworkListener
                val connectivityReceiver = argument as NetworkMonitorService.ConnectivityReceiver

                val receiverInstance = NetworkMonitorService.ConnectivityReceiver
                val listeners = NetworkMonitorService.ConnectivityReceiver.listeners
                val previousSize = listeners.size

                // The receiver is unregistered only when this removal takes the list from one
                // entry to none; removing a listener that was not in the list leaves the size
                // unchanged, so nothing is unregistered.
                listeners.remove(networkListener)

                if (previousSize == 1 && listeners.size == 0) {
                    val context = AppContext.getContext()
                    context.unregisterReceiver(connectivityReceiver)
                }
            }
        }
    }


}
