// Kinds 0-4 of app/capture/DispatchTask.kt (src/main/java), waiting for the camera and Facebook
// classes they name; they rejoin that file once those compile.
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
import app.bus.EventDispatcher
import app.camera.PreviewState
import app.checks.ArgumentCheck
import app.collections.CollectionHelper
import app.common.CapacityUtils
import app.common.ServiceHelper
import app.data.AppPreferences
import app.events.StateChangedEvent
import util.AppContext
import app.settings.fetch.UserDataCollector
import app.settings.fetch.UserDataRule
import app.tasks.AppExecutors
import app.tasks.TaskHolder
import app.text.StringSplitter
import app.text.trimSpaces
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

/**
 * Runs one of several unrelated jobs, chosen by kind. The types of target and argument depend on
 * kind, so a pair that does not match its kind throws ClassCastException when the task runs.
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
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
                ArgumentCheck.verify(argument)
                taskHolder.execute()
            }

            3 -> {
                val view = target as View
                val userDataCollector = argument as UserDataCollector
                val fieldStore = UserDataCollector.fieldStore
                // Handle EditText field store logic
                if (view is EditText) {
                    val rawText = view.text.toString()
                    val trimmed = rawText.trimSpaces().toString().lowercase(Locale.getDefault())
                    // Blank text, text longer than 100 characters and text this collector has
                    // already handled are skipped. Because the value is added to seenValues first,
                    // each distinct lowercased text is processed at most once per collector.
                    if (trimmed.isEmpty() || trimmed in userDataCollector.seenValues || trimmed.length > 100) {
                        // Skip processing
                    } else {
                        userDataCollector.seenValues.add(trimmed)

                        val extractedFields = HashMap<String, String>()
                        val hints = ArrayList<String>()
                        // Hints come from the view's description, tag, content description and the
                        // entry part of its resource name. For example, "pkg:id/email_input"
                        // yields "email_input".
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
                                val resourceName = view.resources.getResourceName(view.id)
                                val resourceParts = StringSplitter("/").split(resourceName).toTypedArray()
                                // Only a name that splits into exactly two parts on "/"
                                // contributes a hint. Any other shape is ignored.
                                if (resourceParts.size == 2) {
                                    hints.add(resourceParts[1])
                                }
                            } catch (e: Resources.NotFoundException) {
                                // Resource not found
                            }
                        }

                        val lowercaseHints = ArrayList<String>()
                        for (hint in hints) {
                            // Empty hints and hints over 100 characters are dropped before
                            // matching.
                            if (hint.isNotEmpty() && hint.length <= 100) {
                                lowercaseHints.add(hint.lowercase(Locale.getDefault()))
                            }
                        }

                        val rules = UserDataRule.rules
                        var siblingTexts: ArrayList<String>? = null

                        val ruleSet = HashSet(UserDataRule.rules)
                        for (rule in ruleSet) {
                            var valueToMatch = trimmed

                            // Special handling for r2 rule
                            if ("r2" == rule.ruleName) {
                                // For the r2 rule, everything except digits and dots is removed
                                // before the regex check. For example, "$12.50" becomes "12.50",
                                // and that stripped value is what gets stored.
                                valueToMatch = Pattern.compile("[^\\d.]").matcher(trimmed).replaceAll("")
                            }

                            // Check regex
                            val ruleRegex = rule.regex
                            // A rule with an empty regex accepts any value and moves straight to
                            // the hint check.
                            if (ruleRegex.isNotEmpty()) {
                                val pattern = Pattern.compile(ruleRegex)
                                if (!pattern.matcher(valueToMatch).matches()) {
                                    continue
                                }
                            }

                            // Check hint match
                            val ruleHints = rule.hints
                            // A match on the field's own hints settles the rule, so sibling views
                            // are not scanned for it.
                            if (MatchUtils.anyMatch(lowercaseHints, ArrayList(ruleHints))) {
                                UserDataCollector.Mapper.put(extractedFields, rule.ruleName, valueToMatch)
                                continue
                            }

                            // Initialize sibling texts if needed
                            if (siblingTexts == null) {
                                // Sibling texts are gathered at most once per field, and only when
                                // some rule passes its regex but misses on hints. Later rules
                                // reuse the same list.
                                siblingTexts = ArrayList()
                                val parent = view.parent
                                if (parent is ViewGroup) {
                                    for (sibling in ViewUtils.getChildren(parent)) {
                                        // This is a reference comparison, so only the field itself
                                        // is excluded. Siblings with equal content still count.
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
                            UserDataStore.a.a()
                        }

                        val storeData = UserDataStore.f
                        for ((key, originalValue) in extractedFields) {
                            // Trim whitespace
                            val trimmedValue = originalValue.trim { it <= ' ' }
                            var cleanedValue = trimmedValue.trim { it <= ' ' }.lowercase(Locale.getDefault())

                            // Apply key-specific processing rules
                            if ("em" == key) {
                                // An address that fails the platform email pattern is logged and
                                // replaced with an empty string, and processing continues.
                                if (!Patterns.EMAIL_ADDRESS.matcher(cleanedValue).matches()) {
                                    Log.e(UserDataStore.b, "Setting email failure: this is not a valid email address")
                                    cleanedValue = ""
                                }
                            } else if ("ph" == key) {
                                // Phone values keep digits only. For example, "+1 (23) 4-5"
                                // becomes "12345".
                                cleanedValue = Pattern.compile("[^0-9]").matcher(cleanedValue).replaceAll("")
                            } else if ("ge" == key) {
                                // Only the first letter is kept, so "female" becomes "f" and
                                // "male" becomes "m". Any other first letter is logged and
                                // cleared.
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
                                val existingArray = if (existingValue == null) {
                                    emptyArray()
                                } else {
                                    // Each key's entry holds its stored values as one comma-joined
                                    // string.
                                    StringSplitter(",").split(existingValue).toTypedArray()
                                }

                                val existingSet = LinkedHashSet<String>(
                                    CapacityUtils.capacity(existingArray.size)
                                )
                                CollectionHelper.addAllTo(existingSet, existingArray)

                                // Stop if the hashed value is already stored
                                if (existingSet.contains(hashedValue)) {
                                    return
                                }

                                // Append new value
                                val resultBuilder = StringBuilder()
                                if (existingArray.isEmpty()) {
                                    resultBuilder.append(hashedValue)
                                } else {
                                    // At most five values are kept per key. Once five are stored,
                                    // the oldest is dropped. For example, "a,b,c,d,e" plus "f"
                                    // becomes "b,c,d,e,f".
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
                                        resultBuilder.append(existingValue).append(",")
                                        resultBuilder.append(hashedValue)
                                    }
                                }
                                // Keys seen for the first time take the single new value at the
                                // else branch below.
                                storeData[key] = resultBuilder.toString()
                            } else {
                                storeData[key] = hashedValue
                            }
                        }

                        // Save updated store data
                        val jsonData = c1_2.D(storeData)
                        // The whole map is written on an executor thread rather than on the thread
                        // running this task.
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
                heartbeatTracker.b.a(bundle, "fb_mobile_login_heartbeat")
            }

            else -> {}
        }
    }
}
