package gestures

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Watches the touches of a view: a swipe up hides the toolbar, a swipe down shows it. The touches
 * go on to the view.
 */
abstract class ToolbarGestureListener(context: Context) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // distanceY is the previous y minus the current one, so a finger moving up gives a
            // positive value and hides the toolbar; zero changes nothing.
            if (distanceY > 0) hideToolbar() else if (distanceY < 0) showToolbar()
            return false
        }
    })

    abstract fun showToolbar()

    abstract fun hideToolbar()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Returning false leaves the event to the view, so scrolling and taps still reach it.
        return false
    }
}
