/*
 * Provides browser UI helpers: saving a bitmap as a PNG screenshot under DCIM, mapping icon names
 * to drawables, fetching a site's favicon, reading the theme's primary color, tinting image
 * buttons and encoding bitmaps as PNG. takeScreenshot builds a timestamp and calls saveScreenshot.
 * When saving throws FileNotFoundException, takeScreenshot shows a toast and requests storage
 * permission. getLogoInstance uses toPngBytes to check whether a fetched icon is one of the listed
 * default icons. The JvmName annotation makes these functions static methods of BrowserUtils for
 * Java callers.
 */
@file:JvmName("BrowserUtils")

package app.util

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.TypedValue
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.ImageViewCompat

import com.alsano.secure.fast.browser.R

import mh.DefaultFavicons

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL
import java.util.Calendar

/**
 * Request code passed with the storage permission request, which the activity sees in its
 * permission result.
 */
private const val screenshotId: Int = 4

fun takeScreenshot(activity: AppCompatActivity, bitmap: Bitmap) {
    val now = Calendar.getInstance()
    val day = now[Calendar.DAY_OF_MONTH]
    // Calendar months are zero-based
    val month = now[Calendar.MONTH] + 1
    val year = now[Calendar.YEAR]

    val hour2: Int = now[Calendar.HOUR_OF_DAY]
    // Hour and minutes are padded to two digits, so hour 9 becomes "09" and minute 7 becomes "07".
    // Day, month and milliseconds are not padded.
    val hour = if (hour2 < 10) "0$hour2" else hour2.toString()
    val minutes2: Int = now[Calendar.MINUTE]
    val minutes = if (minutes2 < 10) "0$minutes2" else minutes2.toString()

    val milliseconds = now[Calendar.MILLISECOND]

    val timeStamp: String = "$day-$month-$year" + "_" + hour + ":" + minutes + ":" + milliseconds

    try {
        // Only FileNotFoundException is handled here. Any other failure propagates to the caller,
        // and the save is not retried after permission is granted.
        saveScreenshot(activity, bitmap, timeStamp)
    } catch (e: FileNotFoundException) {
        Toast.makeText(activity.applicationContext, R.string.screenshot_failed, Toast.LENGTH_LONG).show()

        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            activity.requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                screenshotId
            )
        }
    }
}

@Throws(FileNotFoundException::class)
fun saveScreenshot(
    context: AppCompatActivity,
    bitmap: Bitmap,
    date: String,
) {
    val fileName = "Screenshot_SuperBrowser_$date"
    val fos: OutputStream?
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        val resolver = context.contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            "DCIM/SuperBrowser"
        )
        val imageUri =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        fos = resolver.openOutputStream(imageUri!!)
    } else {
        val imagesDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        ).toString() + File.separator + "SuperBrowser"

        val file = File(imagesDir)
        if (!file.exists()) {
            // mkdir creates only the last directory level.
            file.mkdir()
        }
        val image = File(imagesDir, "$fileName.png")
        // Throws FileNotFoundException when writing to the folder is not allowed, which
        // takeScreenshot answers with a permission request.
        fos = FileOutputStream(image)
    }

    // PNG is lossless, so the quality argument has no effect.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
    fos!!.flush()
    fos.close()
}

/**
 * Returns 0, the value Android uses for no resource, for any name not listed, so callers must
 * check for it before using the result.
 */
fun String.selectIcon(): Int = when (this) {
    "ic_twitter_logo" -> R.drawable.ic_twitter_logo
    "ic_ebay_logo" -> R.drawable.ic_ebay_logo
    "ic_amazon_logo" -> R.drawable.ic_amazon_logo
    "ic_yahoo_logo" -> R.drawable.ic_yahoo_logo
    "ic_yandex_logo" -> R.drawable.ic_yandex_logo
    "ic_google_logo" -> R.drawable.ic_google_logo
    "ic_mailru_logo" -> R.drawable.ic_mailru_logo
    "ic_imdb_logo" -> R.drawable.ic_imdb_logo
    "ic_ozon_logo" -> R.drawable.ic_ozon_logo
    "ic_duckduckgo_logo" -> R.drawable.ic_duckduckgo_logo
    "ic_github_logo" -> R.drawable.ic_github_logo
    "ic_wikipedia_logo" -> R.drawable.ic_wikipedia_logo
    "ic_ekatalog_logo" -> R.drawable.ic_ekatalog_logo
    "ic_youtube_logo" -> R.drawable.ic_youtube_logo
    "ic_bing_logo" -> R.drawable.ic_bing_logo
    "ic_vk_logo" -> R.drawable.ic_vk_logo
    "ic_youla_logo" -> R.drawable.ic_youla_logo
    "ic_avito_logo" -> R.drawable.ic_avito_logo
    "ic_translate_logo" -> R.drawable.ic_translate_logo
    "ic_facebook_logo" -> R.drawable.ic_facebook_logo
    else -> 0
}

/**
 * Performs blocking network reads on the calling thread, so it must not be called on the main
 * thread. Any failure, including a stream that decodes to null, falls back to the ic_earth_24
 * bitmap.
 */
fun Context.getLogoInstance(tempUrl: String): Bitmap {
    // A bare address gets an https prefix so that a host can be parsed. For example,
    // "example.com/a" yields host "example.com".
    val url = Uri.parse(
        if (!tempUrl.startsWith("https://") && !tempUrl.startsWith("http://")) "https://$tempUrl"
        else tempUrl
    ).host
    val iconUrl = URL("https://www.google.com/s2/favicons?sz=64&domain_url=${url}")
    return try {
        val urlConnections = iconUrl.openConnection()
        urlConnections.connect()
        val image = BitmapFactory.decodeStream(
            BufferedInputStream(urlConnections.inputStream, 32000)
        )
        // An icon matching one of the listed defaults is replaced by the site's own favicon.ico
        if (DefaultFavicons.base64List.contains(
                Base64.encodeToString(image.toPngBytes(), Base64.NO_WRAP)
            )
        ) {
            try {
                // The site's own icon is requested from the same host over https.
                val urlConnection = URL("https://$url/favicon.ico").openConnection()
                urlConnection.connect()
                BitmapFactory.decodeStream(
                    BufferedInputStream(urlConnection.inputStream, 32000)
                )
            } catch (e: Exception) {
                ContextCompat.getDrawable(this, R.drawable.ic_earth_24)!!.toBitmap()
            }
        } else {
            image
        }
    } catch (e: Exception) {
        ContextCompat.getDrawable(this, R.drawable.ic_earth_24)!!.toBitmap()
    }
}

fun Context.themeColor(): Int {
    val tv = TypedValue()
    // With resolveRefs true, data holds the resolved color value rather than a reference to it.
    theme.resolveAttribute(R.attr.colorPrimary, tv, true)
    return tv.data
}

fun ImageButton.tintButton(color: Int?) {
    // A null color removes the tint. A colour is drawn over the image with SRC_ATOP.
    if (color != null) {
        ImageViewCompat.setImageTintMode(this, PorterDuff.Mode.SRC_ATOP)
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
    } else {
        ImageViewCompat.setImageTintList(this, null)
    }
}

fun Bitmap.toPngBytes(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // The quality value is ignored for PNG, so equal bitmaps always give equal bytes.
    compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream)
    return byteArrayOutputStream.toByteArray()
}
