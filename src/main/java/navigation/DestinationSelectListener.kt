package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.navbar.NavBarDestinationListener
import com.alsano.secure.fast.browser.MainActivity
import java.lang.ref.WeakReference

/**
 * Keeps the shell's bottom bar on the item of the page shown, as the shell picks its items itself.
 */
class DestinationSelectListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A new NavBarDestinationListener is built on each change. It holds the bar only through a
        // weak reference.
        NavBarDestinationListener(WeakReference(activity.binding.navView), controller)
            .onDestinationChanged(controller, destination, arguments)
    }
}
