package anim

import android.view.animation.Animation

/** The browser screen's switcher animations, loaded once and shared by its views. */
object AnimationHolder {
    /**
     * Null until loaded; every reader has to allow for that.
     */
    var inAnimation: Animation? = null
    var outAnimation: Animation? = null
}
