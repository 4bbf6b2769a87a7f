/*
 * Groups unrelated static helpers: colour blending in linear light, a three-phase pop-up
 * animation, binomial counting used by countPartitions, proxy and system property lookups, a
 * per-database coroutine dispatcher, class loading and BigInteger byte conversion.
 * interpolateColor decodes channels with srgbToLinear, interpolates, then encodes with
 * linearToSrgb. Shared state is limited to what getQueryDispatcher stores in each database's map
 * and the process-wide property getSystemProxy sets.
 */
package app.tasks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.room.RoomDatabase as Database
import com.google.android.gms.internal.measurement.lb_2
import com.google.android.material.animation.AnimationUtils
import config.ConfigValueSource
import java.math.BigInteger
import java.net.Proxy
import java.net.ProxySelector
import java.net.URL
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import model.ValueHolder

object GeneralUtils : ConfigValueSource {
    override fun remoteConfig(): Any {
        return lb_2.b.b().a()
    }

    /**
     * Applies the sRGB decoding curve to a channel in 0..1: linear below 0.04045, otherwise a 2.4
     * power, so 0.5 becomes about 0.214.
     */
    fun srgbToLinear(c: Float): Float {
        return if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).toDouble()
            .pow(2.4f.toDouble()).toFloat()
    }

    /**
     * Inverse curve, so linearToSrgb(0.214) returns about 0.5.
     */
    fun linearToSrgb(c: Float): Float {
        return if (c <= 0.0031308f) c * 12.92f else (c.toDouble()
            .pow((1 / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }

    // Computes n choose k, dividing while multiplying to keep intermediate values small.
    fun binomial(n: Int, k: Int): Int {
        var n = n
        var maxK = k
        var minK = n - k
        var result = 1
        var i = 1
        // Makes minK the smaller of k and n - k; after step t the result is exactly C(n, t). For
        // binomial(5, 2): minK 2, maxK 3, then 5/1 = 5 and 5*4/2 = 10. Large n can overflow Int.
        if (minK > maxK) {
            val temp: Int = minK
            minK = maxK
            maxK = temp
        }
        while (n > maxK) {
            result *= n
            if (i <= minK) {
                result /= i
                i++
            }
            n--
        }
        while (i <= minK) {
            result /= i
            i++
        }
        return result
    }

    /**
     * All parts run in one set, staggered by startDelay: 0 to 700 ms the view grows from scale 0
     * and moves to (-translateX, -translateY); 700 to 1600 ms scale pulses between 0.85 and 1 and
     * alpha between 0.75 and 1; 1600 to 2300 ms it shrinks to 0 and returns to its offset. The
     * caller must start the set.
     */
    fun createBounceAnimation(
            target: View?,
            translateX: Float,
            translateY: Float
    ): AnimatorSet {
        val anim1 = ObjectAnimator.ofFloat(target, View.SCALE_X, 0f, 1f)
            .setDuration(700)
        val anim2 = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0f, 1f)
            .setDuration(700)
        val anim4: ObjectAnimator =
            ObjectAnimator.ofFloat(target, View.TRANSLATION_X, 0f, -translateX).setDuration(700)
        val anim5: ObjectAnimator =
            ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0f, -translateY).setDuration(700)
        val anim8: ObjectAnimator =
            ObjectAnimator.ofFloat(
                    target,
                    View.SCALE_X,
                    1f,
                    0.85f,
                    0.9f,
                    0.95f,
                    1f,
                    0.95f,
                    0.9f,
                    0.85f,
                    1f
            )
                .setDuration(900)
        val anim9 = ObjectAnimator.ofFloat(
                target,
                View.SCALE_Y,
                1f,
                0.85f,
                0.9f,
                0.95f,
                1f,
                0.95f,
                0.9f,
                0.85f,
                1f
        )
            .setDuration(900)
        val anim10 = ObjectAnimator.ofFloat(
                target,
                View.ALPHA,
                1f,
                0.75f,
                0.8f,
                0.85f,
                1f,
                0.85f,
                0.8f,
                0.75f,
                1f
        )
            .setDuration(900)
        // The delays equal the earlier phases' durations (700, then 700 + 900), so changing a
        // duration needs the matching delay changed.
        anim8.startDelay = 700
        anim9.startDelay = 700
        anim10.startDelay = 700
        val anim11 = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 0f).setDuration(700)
        val anim12 = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 0f).setDuration(700)
        val anim13: ObjectAnimator =
            ObjectAnimator.ofFloat(target, View.TRANSLATION_X, -translateX, 0f).setDuration(700)
        val anim14: ObjectAnimator =
            ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, -translateY, 0f).setDuration(700)
        anim11.startDelay = 1600
        anim12.startDelay = 1600
        anim13.startDelay = 1600
        anim14.startDelay = 1600
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
                anim1,
                anim2,
                anim4,
                anim5,
                anim8,
                anim9,
                anim10,
                anim11,
                anim12,
                anim13,
                anim14
        )
        return animatorSet
    }

    fun interpolateColor(ratio: Float, start: Int, end: Int): Int {
        if (start == end) return start
        // Alpha is interpolated directly, RGB in linear light: halfway from opaque black to opaque
        // white gives linear 0.5, which encodes to about 0.735, rounds to 188 and yields
        // 0xFFBCBCBC rather than 0xFF808080.
        val startA = (start shr 24 and 0xff) / 255.0f
        val startR: Float = srgbToLinear((start shr 16 and 0xff) / 255.0f)
        val startG: Float = srgbToLinear((start shr 8 and 0xff) / 255.0f)
        val startB: Float = srgbToLinear((start and 0xff) / 255.0f)
        val endA = (end shr 24 and 0xff) / 255.0f
        val endR: Float = srgbToLinear((end shr 16 and 0xff) / 255.0f)
        val endG: Float = srgbToLinear((end shr 8 and 0xff) / 255.0f)
        val endB: Float = srgbToLinear((end and 0xff) / 255.0f)
        val a = AnimationUtils.lerp(startA, endA, ratio)
        val r = AnimationUtils.lerp(startR, endR, ratio)
        val g = AnimationUtils.lerp(startG, endG, ratio)
        val b = AnimationUtils.lerp(startB, endB, ratio)
        val finalR = linearToSrgb(r) * 255.0f
        val finalG = linearToSrgb(g) * 255.0f
        val finalB = linearToSrgb(b) * 255.0f
        val A = (a * 255.0f).roundToInt() shl 24
        val R = finalR.roundToInt() shl 16
        val G = finalG.roundToInt() shl 8
        val B = finalB.roundToInt()
        return A or R or G or B
    }

    @JvmStatic
    fun getSystemProxy(url: URL): Proxy? {
        // Sets a JVM-wide system property on every call before the default ProxySelector is asked.
        System.setProperty("java.net.useSystemProxies", "true")
        val proxies = ProxySelector.getDefault().select(url.toURI()) ?: return null
        // DIRECT entries have a null address, so a direct-only result returns null.
        for (proxy in proxies) {
            if (proxy.address() != null) {
                return proxy
            }
        }
        return null
    }

    /**
     * The dispatcher is created over the query executor on first use and kept in backingFieldMap,
     * so later calls for that database get the same instance.
     */
    fun getQueryDispatcher(queryDispatcher: Database): TaskDispatcher {
        return queryDispatcher.backingFieldMap.getOrPut(QUERY_DISPATCHER_BACKEND_KEY) {
            queryDispatcher.queryExecutor.asCoroutineDispatcher()
        } as TaskDispatcher
    }

    private const val QUERY_DISPATCHER_BACKEND_KEY = "QueryDispatcher"

    // Sums combination counts over the element widths; widths above p are excluded.
    fun countPartitions(weights: IntArray, p: Int, boundAtMostP: Boolean): Int {
        var n = 0
        for (v in weights) {
            n += v
        }
        val k = weights.size
        var result = 0
        var i: Int = 0
        var mask = 0
        // n starts as the sum of all widths and drops after each outer step by the final j, which
        // is weights[i] when that is at least 1, else 1. mask holds bit i only for the first j of
        // each i, so the boundAtMostP subtraction applies from j = 2 on.
        while (i < k - 1) {
            val numerator: Int = 1 shl i
            mask = mask or numerator
            var j = 1
            while (j < weights[i]) {
                var total = 0
                val base: Int = n - j - 1
                val top: Int = k - i - 2
                total += binomial(base, top)
                if (boundAtMostP && mask == 0 && n - j - (k - i - 1) >= k - i - 1) {
                    total -= binomial(n - j - (k - i), top)
                }
                // Example: weights [2, 1], p = 2 gives n = 3, k = 2 and only i = 0, j = 1, where
                // total = binomial(1, 0) = 1; since n - j = 2 is not above p nothing is subtracted
                // and the result is 1, while p = 1 gives 0.
                if (k - i - 1 > 1) {
                    var sum = 0
                    var m = n - j - top
                    while (m > p) {
                        sum += binomial(n - j - m - 1, k - i - 3)
                        m--
                    }
                    total -= (k - 1 - i) * sum
                } else if (n - j > p) {
                    total -= 1
                }
                result += total
                j++
                mask = mask and numerator.inv()
            }
            n -= j
            i++
        }
        return result
    }

    /**
     * Being declared inside the object, it is reachable only within GeneralUtils or a
     * with(GeneralUtils) scope.
     */
    fun ValueHolder.hasNoValue() = value() == null

    fun getSystemLongProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        // A SecurityException counts as unset and returns the default, which is never
        // range-checked.
        val value = try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        }
        if (value != null) {
            // Non-numeric or out-of-range text throws IllegalStateException, e.g. "abc", or "0"
            // when minValue is 1.
            val parsed = value.toLongOrNull() ?: error("System property '$name' has unrecognized value '$value'")
            if (parsed !in minValue..maxValue) {
                error("System property '$name' should be in range $minValue..$maxValue, but is '$parsed'")
            }
            return parsed
        }
        return defaultValue
    }

    fun getSystemIntProperty(name: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
        // toInt cannot truncate because the range is within Int limits; minValue defaults to 1,
        // rejecting 0 and negatives.
        return getSystemLongProperty(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
    }

    fun tryLoadClass(loader: ClassLoader, fqName: String): Class<*>? {
        return try {
            // False skips static initialization; only ClassNotFoundException becomes null.
            Class.forName(fqName, false, loader)
        } catch(ignored: ClassNotFoundException) {
            null
        }
    }

    fun toUnsignedBytes(n: BigInteger): ByteArray {
        require(n.signum() != -1) { "n must not be negative" }
        // toByteArray is big-endian two's complement, so 255 gives [0x00, 0xFF] and loses the sign
        // byte to become [0xFF]; zero stays [0x00].
        val bytes = n.toByteArray()
        return if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes
    }
}
