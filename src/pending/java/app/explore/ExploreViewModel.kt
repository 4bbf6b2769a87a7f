package app.explore

import androidx.lifecycle.p0_2
import androidx.lifecycle.x_2

class ExploreViewModel : p0_2() {
    /**
     * The text is set once, when the view model is created.
     */
    private val _text = x_2<String?>().apply {
        k("This is explore Fragment")
    }
}
