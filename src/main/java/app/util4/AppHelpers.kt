/*
 * Gathers unrelated static helpers behind one class that also implements three factory/provider
 * interfaces. parseConfig turns a JSON string into a ServerConfig, and addToZip recursively writes
 * files and directories into a caller-owned ZipOutputStream. clamp255 feeds the colour packing in
 * setAnimatedValue, which sets a View property by reflection from interpolated floats. The three
 * PackageFragmentProvider extensions and concatScopes work on Kotlin reflection descriptors,
 * isPackageEmpty and getPackageFragments both resting on collectPackageFragments. The only state
 * kept between calls is the transaction dispatcher that runInTransaction caches in the Room
 * database's backingFieldMap.
 */
package app.util4

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.motion.widget.Debug
import androidx.constraintlayout.widget.ConstraintAttribute
import androidx.databinding.a_2
import androidx.lifecycle.x0
import androidx.room.RoomDatabase
import app.json.MapCodec
import app.tasks.TransactionElement
import app.util3.TrackRuleParser
import com.google.android.gms.internal.measurement.ha_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import eb.ComponentContainer
import eb.ComponentFactory
import measurement.FlagSupplier
import i9.DefaultKey
import i9.DefaultProvider
import sdk.AppExecutors
import kotlin.reflect.jvm.internal.impl.name.FqName
import server.ServerConfig
import server.ServerNode
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Callable
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class AppHelpers : ComponentFactory<Any?>, FlagSupplier, DefaultProvider {

    override fun create(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun get(): Any? {
        f9.x0.a
        return ha_2.b.b().g()
    }

    /**
     * Supplies no default for any key; the key is not examined.
     */
    override fun provideDefault(key: DefaultKey<Any?>): Any? {
        return null
    }

    companion object {
        /**
         * DEFAULT and SHARED are separate instances, but the class holds no fields, so they behave
         * identically.
         */
        @JvmField
        val DEFAULT = AppHelpers()

        @JvmField
        val SHARED = AppHelpers()

        /**
         * Scalar fields are read with optInt/optString, so a missing or non-numeric key gives 0
         * (or the given fallback) instead of throwing. Any exception escaping the outer try is
         * printed and the config is still returned, with every field set before the failure kept
         * and the rest left at ServerConfig's defaults.
         */
        @JvmStatic
        fun parseConfig(content: String?): ServerConfig {
            val config = ServerConfig()
            try {
                val json = JSONObject(content)
                config.pingTimeout = json.optInt("set_location")
                config.selectedIndex = json.optInt("min_version")
                config.port = json.optInt("ping")
                config.ipApiUrl = json.optString("fastest_location")
                config.logoUrl = json.optString("next_api")
                config.interval = json.optInt("subs_sytle", 0)
                json.optInt("appsflyer")
                config.configVersion = json.optString("tg")
                config.maxConnections = json.optInt("ap", 0)
                config.userId = json.optString("ads_config")
                // Each list is built fresh: a missing key or empty array leaves an empty list
                // rather than null, so later code can iterate every list field without null
                // checks.
                val servers = mutableListOf<ServerNode>()
                val serversArr = json.optJSONArray("servers")
                if (serversArr != null && serversArr.length() > 0) {
                    for (i in 0 until serversArr.length()) {
                        // optJSONObject(i) yields null for an element that is not a JSON object,
                        // and that null is passed on as is.
                        servers.add(a_2.r(serversArr.optJSONObject(i)))
                    }
                }
                config.servers = servers
                val fastServers = mutableListOf<ServerNode>()
                val fastArr = json.optJSONArray("vip_servers")
                if (fastArr != null && fastArr.length() > 0) {
                    for (i in 0 until fastArr.length()) {
                        fastServers.add(a_2.r(fastArr.optJSONObject(i)))
                    }
                }
                config.fastServers = fastServers
                // Each embedded rule string gets its own try, so a malformed one is printed and
                // its field left unset while parsing continues with the port and string lists
                // below.
                val proto2 = json.optString("protocol2")
                try {
                    if (!TextUtils.isEmpty(proto2)) {
                        config.groupRules = MapCodec.parse(proto2)
                    }
                } catch (e: Exception) {
                    val msg = e.message
                    e.printStackTrace()
                }
                val adsRules = json.optString("ads_rules")
                try {
                    if (!TextUtils.isEmpty(adsRules)) {
                        config.policyMap = x0.m(adsRules)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val trackRule = json.optString("track_rule")
                try {
                    if (!TextUtils.isEmpty(trackRule)) {
                        config.rangeMap = TrackRuleParser.parse(trackRule)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // optInt(i) turns a non-numeric element into 0 instead of skipping it, so the list
                // keeps the array's length; for example [53, "x"] becomes [53, 0].
                val udpPorts = mutableListOf<Int>()
                val udpArr = json.optJSONArray("udp")
                if (udpArr != null && udpArr.length() > 0) {
                    for (i in 0 until udpArr.length()) {
                        udpPorts.add(udpArr.optInt(i))
                    }
                }
                config.ports = udpPorts
                val tcpPorts = mutableListOf<Int>()
                val tcpArr = json.optJSONArray("tcp")
                if (tcpArr != null && tcpArr.length() > 0) {
                    for (i in 0 until tcpArr.length()) {
                        tcpPorts.add(tcpArr.optInt(i))
                    }
                }
                config.vpnTypes = tcpPorts
                val nutPorts = mutableListOf<Int>()
                val nutArr = json.optJSONArray("nut_port")
                if (nutArr != null && nutArr.length() > 0) {
                    for (i in 0 until nutArr.length()) {
                        nutPorts.add(nutArr.optInt(i))
                    }
                }
                config.protocols = nutPorts
                // optString(i) likewise keeps one entry per element, converting numbers to text,
                // so 8 becomes "8".
                val dnsList = mutableListOf<String>()
                val dnsArr = json.optJSONArray("dns")
                if (dnsArr != null && dnsArr.length() > 0) {
                    for (i in 0 until dnsArr.length()) {
                        dnsList.add(dnsArr.optString(i))
                    }
                }
                config.domains = dnsList
                val dnsServers = mutableListOf<String>()
                val dnsServersArr = json.optJSONArray("git")
                if (dnsServersArr != null && dnsServersArr.length() > 0) {
                    for (i in 0 until dnsServersArr.length()) {
                        dnsServers.add(dnsServersArr.optString(i))
                    }
                }
                config.dnsServers = dnsServers
                val blockedApps = mutableListOf<String>()
                val blockedArr = json.optJSONArray("fake_host")
                if (blockedArr != null && blockedArr.length() > 0) {
                    for (i in 0 until blockedArr.length()) {
                        blockedApps.add(blockedArr.optString(i))
                    }
                }
                config.blockedApps = blockedApps
                val whitelist = mutableListOf<String>()
                val whitelistArr = json.optJSONArray("connected_ads")
                if (whitelistArr != null && whitelistArr.length() > 0) {
                    for (i in 0 until whitelistArr.length()) {
                        whitelist.add(whitelistArr.optString(i))
                    }
                }
                config.whitelist = whitelist
                val blacklist = mutableListOf<String>()
                val blacklistArr = json.optJSONArray("next_api_list")
                if (blacklistArr != null && blacklistArr.length() > 0) {
                    for (i in 0 until blacklistArr.length()) {
                        blacklist.add(blacklistArr.optString(i))
                    }
                }
                config.blacklist = blacklist
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return config
        }

        // Adds a file or directory tree to the archive; empty directories get their own entry.
        @JvmStatic
        @Throws(IOException::class)
        fun addToZip(file: File, parentFolder: String?, zos: ZipOutputStream): Boolean {
            // A null or all-whitespace parent yields just the file name, otherwise parent,
            // File.separator, then name; with parent "logs" and file "a.txt" on a "/" system the
            // entry is "logs/a.txt". Nested calls pass this name down as the next parent, so paths
            // grow one level per recursion.
            val entryName = StringBuilder()
                .append(parentFolder ?: "")
                .append(if (parentFolder == null || parentFolder.all { Character.isWhitespace(it) }) "" else File.separator)
                .append(file.name)
                .toString()

            if (file.isDirectory) {
                val children = file.listFiles()
                // listFiles returns null when the directory cannot be listed, and that case is
                // treated like an empty directory, so it still gets its own entry.
                if (children != null && children.isNotEmpty()) {
                    for (child in children) {
                        // Stops at the first child that reports failure and passes the false up
                        // unchanged. I/O errors are not caught here; they propagate as
                        // IOException, leaving zos with whatever entries were already written.
                        if (!addToZip(child, entryName, zos)) {
                            return false
                        }
                    }
                } else {
                    // The trailing "/" is what marks the entry as a directory in the ZIP format.
                    val entry = ZipEntry("$entryName/")
                    entry.comment = null
                    zos.putNextEntry(entry)
                    zos.closeEntry()
                }
            } else {
                // Both input streams are closed by use even if writing fails; zos stays open
                // because the caller owns it and may add further entries.
                val reader = FileInputStream(file)
                reader.use { fis ->
                    BufferedInputStream(fis).use { bufferedFile ->
                        val entry = ZipEntry(entryName)
                        entry.comment = null
                        zos.putNextEntry(entry)
                        // Copies in 8192-byte chunks until read returns -1, writing only bytesRead
                        // bytes so a short final chunk does not add stale buffer contents.
                        val buffer = ByteArray(8192)
                        while (true) {
                            val bytesRead = bufferedFile.read(buffer, 0, buffer.size)
                            if (bytesRead != -1) {
                                zos.write(buffer, 0, bytesRead)
                            } else {
                                break
                            }
                        }
                        zos.closeEntry()
                    }
                }
            }
            return true
        }

        // Branch-free clamp of the value into 0..255.
        @JvmStatic
        fun clamp255(value: Int): Int {
            // value shr 31 is -1 for negatives and 0 otherwise, so its inverse masks negatives to
            // 0; -5 becomes 0, while 100 and 300 pass through.
            val nonNegative = value and (value shr 31).inv()
            val offset = nonNegative - 255
            // offset shr 31 keeps offset only when it is negative: 100 gives -155 + 255 = 100, 300
            // gives offset 45 masked to 0, so 0 + 255 = 255.
            return (offset and (offset shr 31)) + 255
        }

        @JvmStatic
        fun PackageFragmentProvider.collectPackageFragments(fqName: FqName, destination: ArrayList<PackageFragmentDescriptor>) {
            // An optimized provider fills destination itself; others have their fragments appended.
            if (this is PackageFragmentProviderOptimized) {
                this.collectPackageFragments(fqName, destination)
                return
            }
            destination.addAll(this.getPackageFragments(fqName))
        }

        @JvmStatic
        fun concatScopes(first: Annotations, second: Annotations): Annotations {
            // An empty side is dropped rather than wrapped, so CompositeAnnotations is created
            // only when both sides have entries.
            if (first.isEmpty()) {
                return second
            }
            if (second.isEmpty()) {
                return first
            }
            return CompositeAnnotations(first, second)
        }

        @JvmStatic
        fun View.dp(value: Int): Float {
            // applyDimension scales a DIP value by the display density, so 16 on a density-2.0
            // screen gives 32f pixels.
            val metrics = this.resources.displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics)
        }

        // Runs the callable directly when already inside an open transaction,
        // otherwise on the database's cached transaction dispatcher.
        @JvmStatic
        suspend fun <V> runInTransaction(database: RoomDatabase, callable: Callable<V>): V {
            // isOpen is tested first so inTransaction is only consulted on an open database;
            // inside a running transaction the callable runs on the caller's thread, avoiding a
            // hop to another dispatcher.
            if (database.isOpen && database.inTransaction()) {
                return callable.call()
            }
            coroutineContext[TransactionElement.Key]
            val backingFieldMap = database.backingFieldMap
            // The dispatcher is created once per database from its transactionExecutor and stored
            // under "TransactionDispatcher", so later calls reuse it.
            var dispatcher = backingFieldMap["TransactionDispatcher"]
            if (dispatcher == null) {
                val executor = database.transactionExecutor
                dispatcher = executor.asCoroutineDispatcher()
                backingFieldMap["TransactionDispatcher"] = dispatcher
            }
            // callable.call() blocks a thread of the transaction executor, not the caller's; the
            // suspended caller resumes in its own context with the result.
            return withContext(dispatcher as CoroutineDispatcher) {
                callable.call()
            }
        }

        @JvmStatic
        fun getModelDir(): File? {
            // Lives under the app's internal files directory; null is returned only when the
            // directory is absent and mkdirs fails.
            val dir = File(AppExecutors.getApplicationContext().filesDir, "facebook_ml/")
            if (dir.exists() || dir.mkdirs()) {
                return dir
            }
            return null
        }

        @JvmStatic
        fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val datePart = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            val timePart = when (timeStyle) {
                // FULL and LONG times share one pattern, both including the time zone.
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            val pattern = "$datePart $timePart"
            // Locale.US fixes month names and the AM/PM marker whatever the device language.
            return SimpleDateFormat(pattern, Locale.US)
        }

        @JvmStatic
        fun PackageFragmentProvider.isPackageEmpty(fqName: FqName): Boolean {
            // An optimized provider answers directly; others build the full fragment list just to
            // test emptiness.
            if (this is PackageFragmentProviderOptimized) {
                return this.isEmpty(fqName)
            }
            return this.getPackageFragments(fqName).isEmpty()
        }

        @JvmStatic
        fun PackageFragmentProvider.getPackageFragments(fqName: FqName): ArrayList<PackageFragmentDescriptor> {
            val result = arrayListOf<PackageFragmentDescriptor>()
            this.collectPackageFragments(fqName, result)
            return result
        }

        // Calls the view's setter for the attribute; colors are gamma-encoded before packing as ARGB.
        @JvmStatic
        fun setAnimatedValue(property: ConstraintAttribute, view: View, values: FloatArray) {
            val viewClass = view.javaClass
            // getMethod is case-sensitive, so property.name must already carry the setter's casing;
            // "Alpha" gives "setAlpha".
            val setterName = "set${property.name}"
            try {
                // Branches on the attribute type's enum position: 0 int, 1 float, 2 packed colour
                // int, 3 ColorDrawable, 4 string (rejected), 5 boolean, 6 float; any other
                // position does nothing. The colour branches read values[0..3], the rest only
                // values[0].
                when (property.type.ordinal) {
                    0 -> {
                        val setter = viewClass.getMethod(setterName, java.lang.Integer.TYPE)
                        setter.invoke(view, values[0].toInt())
                    }
                    1 -> {
                        val setter = viewClass.getMethod(setterName, java.lang.Float.TYPE)
                        setter.invoke(view, values[0])
                    }
                    2 -> {
                        val setter = viewClass.getMethod(setterName, java.lang.Integer.TYPE)
                        // Channels arrive as linear 0..1 values and are raised to 1/2.2 before
                        // scaling, so 0.5 gives about 0.7297, times 255 is 186.
                        val red = clamp255((Math.pow(values[0].toDouble(), 1 / 2.2).toFloat() * 255.0f).toInt())
                        val green = clamp255((Math.pow(values[1].toDouble(), 1 / 2.2).toFloat() * 255.0f).toInt())
                        val blue = clamp255((Math.pow(values[2].toDouble(), 1 / 2.2).toFloat() * 255.0f).toInt())
                        // Alpha is scaled linearly with no gamma step, so 0.5 gives 127 after
                        // truncation.
                        val alpha = clamp255((values[3] * 255.0f).toInt())
                        // The OR order does not matter; the shifts place the bytes as 0xAARRGGBB,
                        // the same layout built explicitly in the drawable branch below.
                        setter.invoke(view, blue or (alpha shl 24) or (red shl 16) or (green shl 8))
                    }
                    3 -> {
                        val setter = viewClass.getMethod(setterName, Drawable::class.java)
                        val r = clamp255((Math.pow(values[0].toDouble(), 1 / 2.2).toFloat() * 255.0f).toInt())
                        val g = clamp255((Math.pow(values[1].toDouble(), 1 / 2.2).toFloat() * 255.0f).toInt())
                        val b = clamp255((Math.pow(values[2].toDouble(), 1 / 2.2).toFloat() * 255.0f).toInt())
                        val a = clamp255((values[3] * 255.0f).toInt())
                        val color = (a shl 24) or (r shl 16) or (g shl 8) or b
                        // The packed colour is wrapped in a ColorDrawable because this branch
                        // looks up a setter that takes a Drawable.
                        val drawable = ColorDrawable()
                        drawable.color = color
                        setter.invoke(view, drawable)
                    }
                    // This RuntimeException is not one of the three caught types below, so it
                    // reaches the caller.
                    4 -> throw RuntimeException("unable to interpolate strings ${property.name}")
                    5 -> {
                        val setter = viewClass.getMethod(setterName, java.lang.Boolean.TYPE)
                        // The interpolated float is read as a boolean with 0.5 as the cut-off;
                        // exactly 0.5 gives false.
                        setter.invoke(view, values[0] > 0.5f)
                    }
                    6 -> {
                        val setter = viewClass.getMethod(setterName, java.lang.Float.TYPE)
                        setter.invoke(view, values[0])
                    }
                }
            } catch (error: NoSuchMethodException) {
                // A missing or inaccessible setter is logged and the property left unchanged
                // rather than failing the animation; an exception thrown by the setter itself is
                // only printed.
                Log.e("CustomSupport", "no method $setterName on View \"" + Debug.getName(view) + "\"")
                error.printStackTrace()
            } catch (error: IllegalAccessException) {
                Log.e("CustomSupport", "cannot access method $setterName on View \"" + Debug.getName(view) + "\"")
                error.printStackTrace()
            } catch (error: InvocationTargetException) {
                error.printStackTrace()
            }
        }
    }
}
