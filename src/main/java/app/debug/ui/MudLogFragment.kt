/*
 * Shows a filtered dump of the device log in a scrolling text view, with a progress bar while it
 * loads. onCreateView binds the views and must run first. The button, the clear menu item and
 * onResume all go through logcat, which reads the log on a background dispatcher and hands the
 * text back to the main thread.
 */
package app.debug.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.ads.x71
import com.alsano.secure.fast.browser.union.R
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

class MudLogFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: x71

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_logcat, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this, the fragment's menu callbacks are never called.
        setHasOptionsMenu(true)
        val view = layoutInflater.inflate(R.layout.fragment_mud_log, null, false)
        // Bind the child views, failing on the first one that is missing
        var id = R.id.btn_advance
        val button = ViewBindings.findChildViewById(view, id) as AppCompatButton?
        if (button != null) {
            id = R.id.pb_waiting
            val bar = ViewBindings.findChildViewById(view, id) as ProgressBar?
            if (bar != null) {
                id = R.id.sv_logcat
                val scrollView = ViewBindings.findChildViewById(view, id) as ScrollView?
                if (scrollView != null) {
                    id = R.id.tv_logcat
                    val textView = ViewBindings.findChildViewById(view, id) as TextView?
                    if (textView != null) {
                        // Assumes the layout root is a RelativeLayout; any other root type throws
                        // ClassCastException here.
                        val root = view as RelativeLayout
                        binding = x71(root, button, bar, scrollView, textView)
                        return root
                    }
                }
            }
        }
        // id still holds the last lookup, so the message names the first missing view; if
        // pb_waiting is absent, id is R.id.pb_waiting.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.b as AppCompatButton).setOnClickListener { logcat(true) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // clear_all empties the log and reloads it; btn_send is consumed with no action; other ids
        // go to the superclass.
        return when (item.itemId) {
            R.id.clear_all -> {
                logcat(true)
                true
            }
            R.id.btn_send -> {
                // handled without further action
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * With clear true, the log buffer is emptied before the dump, so the view shows only entries
     * written after the clear.
     */
    fun logcat(clear: Boolean) {
        try {
            (binding.c as ProgressBar).visibility = View.VISIBLE
            // Scoped to the view lifecycle, so the job is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                if (clear) {
                    // waitFor makes the clear finish before the dump starts.
                    Runtime.getRuntime().exec(
                        linkedSetOf(
                            "logcat",
                            "-c"
                        ).toTypedArray()
                    ).waitFor()
                }
                // -d dumps the current buffer and exits, so readText below ends; -v time adds
                // timestamps; -s silences every tag but the one given.
                val process = Runtime.getRuntime().exec(
                    linkedSetOf(
                        "logcat",
                        "-d",
                        "-v",
                        "time",
                        "-s",
                        "leafjsonSecsmempcertlocsP"
                    ).toTypedArray()
                )
                // Reads the whole output as UTF-8; use closes the reader afterwards.
                val output =
                    InputStreamReader(
                        process.inputStream,
                        Charsets.UTF_8
                    ).buffered().use { it.readText() }
                // View updates have to run on the main thread.
                launch(Dispatchers.Main) {
                    (binding.e as TextView).text = output
                    (binding.e as TextView).movementMethod = ScrollingMovementMethod()
                    (binding.c as ProgressBar).visibility = View.GONE
                    // Posted so the scroll runs after the new text has been laid out; scrolling at
                    // once would use the old content height.
                    Handler(Looper.getMainLooper()).post { (binding.d as ScrollView).fullScroll(View.FOCUS_DOWN) }
                }
            }
        } catch (ignored: IOException) {
            ignored.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads the log without clearing it.
        logcat(false)
    }
}
