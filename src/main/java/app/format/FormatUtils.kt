/*
 * Formatting helpers: extracting a URI host, turning byte counts into short per-second rate
 * strings, and showing short toasts from string resources.
 */
@file:JvmName("FormatUtils")

package app.format

import android.content.Context
import android.widget.Toast
import toastcompat.SafeToast
import toastcompat.SafeToastContext
import java.net.URI

/**
 * The host is asserted non-null, so a URI without a host throws; brackets are stripped, e.g. [::1]
 * becomes ::1.
 */
fun getHost(uri: URI): String {
    return uri.host!!.replace("[", "").replace(
        "]", ""
    )
}

/**
 * Rounds to two decimals, then keeps four characters: 2.5 gives 2.50, 12.345 gives 12.3, and
 * 123.456 gives 123. then 123.
 */
fun formatDecimal(f: Float): String {
    val decimal = "%.2f".format(f)
    if (decimal.length <= 4) return decimal
    return decimal.substring(0, 4).removeSuffix(".")
}

/**
 * Units step by 1024 but switch at 1000, so 1000 bytes gives 0.98 KB; counts reaching 1000 PB
 * print the infinity sign, and the tabs pad the number and unit.
 */
fun formatBytes(byteCount: Long): String {
    val speed = StringBuilder()

    if (byteCount == 0L) speed.append("\t\t\t0\t  B")
    else if (byteCount < 1000) speed.append(formatDecimal(byteCount.toFloat())).append("\t  B")
    else if (byteCount / 1024F < 1000F) speed.append(formatDecimal(byteCount / 1024F))
        .append("\t KB")
    else if (byteCount / 1024F / 1024F < 1000F) speed.append(formatDecimal(byteCount / 1024F / 1024F))
        .append("\t MB")
    else if (byteCount / 1024F / 1024F / 1024F < 1000F) speed.append(
        formatDecimal(
            byteCount / 1024F / 1024F / 1024F
        )
    ).append("\t GB")
    else if (byteCount / 1024F / 1024F / 1024F / 1024F < 1000F) speed.append(
        formatDecimal(
            byteCount / 1024F / 1024F / 1024F / 1024F
        )
    ).append("\t TB")
    else if (byteCount / 1024F / 1024F / 1024F / 1024F / 1024F < 1000F) speed.append(
        formatDecimal(
            byteCount / 1024F / 1024F / 1024F / 1024F / 1024F
        )
    ).append("\t PB")
    else speed.append("\u221E")

    return speed.append("/s").toString()
}

/**
 * The toast is shown through SafeToast with the resource text at short duration.
 */
fun showToast(resourceId: Int, ctx: Context) {
    val toast = Toast.makeText(
        ctx,
        ctx.resources.getText(resourceId),
        Toast.LENGTH_SHORT
    )
    toast.view
    SafeToastContext(ctx, toast)
    SafeToast(ctx, toast).show()
}
