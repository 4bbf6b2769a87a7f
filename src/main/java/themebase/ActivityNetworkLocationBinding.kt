package themebase

import android.app.Activity
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.lifecycle.MutableLiveData

/**
 * Holds the theme in use and switches it: every ThemeActivity, base.BaseFragment and
 * base.BaseDialogFragment is handed the new theme, at once if it is started and otherwise when it
 * next starts, and the content of the window that asked fades in again.
 */
object ActivityNetworkLocationBinding {
    @JvmField
    val instance = this

    @JvmField
    val state = MutableLiveData<ThemeState>()

    @JvmStatic
    fun switchTheme(manager: ActivityNetworkLocationBinding, newState: ThemeState, view: View) {
        // LiveData.setValue must run on the main thread; observers that are started get the theme
        // at once.
        manager.state.value = newState
        // Falls back to the view itself when its window has no content frame.
        val content = view.rootView.findViewById<View>(android.R.id.content) ?: view
        // A 300 ms fade in from transparent over the recoloured content.
        content.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300L })
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }
}
