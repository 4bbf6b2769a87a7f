package config

import android.content.Context
import com.alsano.secure.fast.browser.R

/**
 * The style of the app's full-screen dialogs.
 */
fun Context.dialogTheme(): Int = R.style.FullScreenDialog
