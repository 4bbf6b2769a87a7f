/*
 * Makes a span of text clickable so that a tap opens the privacy-policy page through an
 * ACTION_VIEW intent, and prints the stack trace and shows a long toast when starting that
 * activity throws.
 */
package app.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.start.StartActivity

class PrivacyPolicySpan(val activity: StartActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        val context: Context = activity
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse("https://sites.example/view/privacy-policy")
            // Throws ActivityNotFoundException when no installed app handles the URL.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()

            Toast.makeText(
                context,
                R.string.open_to_browser_exception_message,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
