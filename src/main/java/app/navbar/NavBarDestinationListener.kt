package app.navbar

import android.os.Bundle
import androidx.navigation.FloatingWindow as ExcludedDestination
import androidx.navigation.NavController as c_2
import androidx.navigation.NavDestination as i_2
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

public class NavBarDestinationListener(
    public val viewRef: WeakReference<NavigationBarView>,
    public val controller: c_2
): c_2.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: c_2,
        destination: i_2,
        arguments: Bundle?
    ) {
        // The view is held weakly; once it is collected, the listener removes itself through the
        // stored controller instead of the one passed in.
        val view = viewRef.get()
        if (view == null) {
            // The view is gone, so unregister from the stored controller
            this.controller.removeOnDestinationChangedListener(this)
            return
        }
        // Excluded destinations leave the currently checked item as it was.
        if (destination is ExcludedDestination) return
        val menu = view.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // An item is checked when its id matches the destination or any of its parents.
            if (destination.hasDestination(item.itemId)) {
                item.isChecked = true
            }
        }       
    }
}
