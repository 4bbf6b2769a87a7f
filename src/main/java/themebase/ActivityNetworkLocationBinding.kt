package themebase

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * Holds the theme in use and switches it: every started ThemeActivity, base.BaseFragment and
 * base.BaseDialogFragment is handed the new theme, and the window of the view that asked fades
 * in again.
 */
object ActivityNetworkLocationBinding {
    @JvmField
    val instance = this

    @JvmField
    val state = MutableLiveData<ThemeState>()

    @JvmStatic
    fun switchTheme(manager: ActivityNetworkLocationBinding, newState: ThemeState, view: View) {
        manager.state.value = newState
        val root = view.rootView
        root.alpha = 0f
        root.animate().alpha(1f).setDuration(300L).start()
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
