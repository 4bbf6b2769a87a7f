/*
 * Connects a WebView's page-level requests to the hosting Activity: location and media permission
 * prompts, fullscreen video, load progress and file picking. WebView calls each callback, and the
 * class answers it either directly or through ConfirmDialogBuilder dialogs whose listeners finish
 * the request. customView is the only mutable state, and it ties onShowCustomView to
 * onHideCustomView: the first stores and attaches the fullscreen view, and the second detaches it
 * and clears the field. When the activity is a BrowserActivity, load completion and file choosing
 * also reach into its switcher and launcher.
 */
package browser.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import permission.AudioPermissionListener
import permission.CameraPermissionListener
import permission.GeolocationPermissionListener

import listener.PermissionCallback

import alert.ConfirmDialogBuilder

/**
 * activity supplies permission checks, dialogs and the window for fullscreen; progressBar may be
 * null, so it is only touched through safe calls.
 */
class BrowserChromeClient(
        val activity: Activity, 
        val progressBar: LinearProgressIndicator?, 
        browserView: BrowserView
) : WebChromeClient() {

    /**
     * Non-null only while a fullscreen view is attached to the decor view, between
     * onShowCustomView and onHideCustomView.
     */
    var customView: View? = null
    /**
     * Kept as a WebView so onPermissionRequest can change its media settings and reload it.
     */
    val webView: WebView = browserView

    override fun onGeolocationPermissionsShowPrompt(
            origin: String?, 
            callback: GeolocationPermissions.Callback
    ) {
        // Without the runtime location permission, a dialog asks first and the page's answer waits
        // on the user's choice; with it, the origin is allowed at once. Every branch passes retain
        // as false, so the decision is not remembered for later prompts.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The page gets the location only once the user has allowed it here.
            ConfirmDialogBuilder(0, activity).apply {
                setTitle(R.string.location_permission)
                setMessage(R.string.geolocation_permission_message)
                setPositiveListener { dialog, which ->
                    GeolocationPermissionListener(activity).onClick(dialog, which)
                    callback.invoke(origin, true, false)
                }
                setNegativeListener { _, _ -> callback.invoke(origin, false, false) }
                show()
            }
        } else {
            callback.invoke(origin, true, false)
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onHideCustomView() {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        
        val window = activity.window
        // The non-null assertion expects onShowCustomView to have attached a view first; decor
        // fitting and the system bars are restored before the view is removed.
        val view = customView!!
        val systemUi = WindowInsetsControllerCompat(window, view)
        
        systemUi.show(WindowInsetsCompat.Type.systemBars())

        (activity.window.decorView as FrameLayout).removeView(customView)
        // Clearing the field lets the next onShowCustomView attach a new view instead of taking
        // its hide branch.
        customView = null
    }

    /**
     * Handles each requested resource on its own. For camera and microphone, the OS permission is
     * only prompted for. Whether the resource joins granted depends solely on a boolean in the
     * "sp_app" preferences, whose default is true because the two compared literals differ. For
     * example, resources VIDEO and AUDIO with both stored flags true grant both, and with both
     * false the request is denied.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        val resources = request.resources
        val granted = ArrayList<String>()
        for (resource in resources) {
            when (resource) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                    if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ConfirmDialogBuilder(0, activity).apply {
                            setTitle(R.string.location_permission)
                            setMessage(R.string.camera_permission)
                            setPositiveListener(CameraPermissionListener(activity))
                            setNegativeListener(null)
                            show()
                        }
                    }
                    
                    // Turns off the gesture requirement and reloads once; on later requests the
                    // flag is already false, so no reload happens.
                    if (webView.settings.mediaPlaybackRequiresUserGesture) {
                        webView.settings.mediaPlaybackRequiresUserGesture = false
                        webView.reload()
                    }
                    
                    // Mode 0 is MODE_PRIVATE.
                    val prefs = activity.getSharedPreferences("sp_app", 0)
                    if (prefs.getBoolean("932938", !"932938".equals("495454"))) {
                        granted.add(resource)
                    }
                }
                
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                    if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ConfirmDialogBuilder(0, activity).apply {
                            setTitle(R.string.location_permission)
                            setMessage(R.string.microphone_permission)
                            setPositiveListener(AudioPermissionListener(activity))
                            setNegativeListener(null)
                            show()
                        }
                    }
                    
                    val prefs = activity.getSharedPreferences("sp_app", 0)
                    if (prefs.getBoolean("8984790", !"8984790".equals("495454"))) {
                        granted.add(resource)
                    }
                }
                
                // Protected media ID is answered only by the dialog listeners, which receive the
                // request itself.
                PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> {
                    ConfirmDialogBuilder(0, activity).apply {
                        setTitle(R.string.location_permission)
                        setMessage(R.string.protected_media_id)
                        setPositiveListener(PermissionCallback(1,request))
                        setNegativeListener(DenyPermissionListener(request))
                        show()
                    }
                }
            }
        }
        // A request holding only protected media ID skips this block and leaves the answer to its
        // dialog. Otherwise the request is answered here exactly once: what was collected is
        // granted, or it is denied if nothing was.
        if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) || resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
            if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressBar?.progress = newProgress
        
        // Nothing here makes the bar visible again after it is hidden at 100.
        if (newProgress == 100) {
            progressBar?.visibility = View.GONE
            
            (activity as? BrowserActivity)?.let { browserActivity ->
                if (browserActivity.contentSwitcher?.currentView == browserActivity.reloadButton) {
                    browserActivity.contentSwitcher?.showPrevious()
                }
            }
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show request while a view is up closes the current one and returns without
        // showing the new one.
        if (customView != null) {
            onHideCustomView()
            return
        }
        
        customView = view
        (activity.window.decorView as FrameLayout).addView(
            customView,
            FrameLayout.LayoutParams(-1, -1) 
        )
        
        // Lets the content draw behind the system bars so the custom view can fill the whole
        // screen.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)

        (customView?.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(0, 0, 0, 0)
            height = -1 
            width = -1
        }
        
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        
        val window = activity.window
        val shownView = customView!!
        val systemUi = WindowInsetsControllerCompat(window, shownView)
        
        // The bars are hidden; with the behaviour below, a swipe shows them only briefly.
        systemUi.hide(WindowInsetsCompat.Type.systemBars())
        
        systemUi.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, params: FileChooserParams?): Boolean {
        if (activity is BrowserActivity) {
            activity.fileChooserCallback = filePathCallback
            val contentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(Intent.EXTRA_INTENT, contentIntent)
            }
            activity.fileChooserLauncher.launch(chooserIntent)
        }
        return true
    }

    companion object {
        const val NONE = 0
    }
}
