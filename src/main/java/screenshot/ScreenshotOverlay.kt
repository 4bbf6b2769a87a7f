package screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Shows a screenshot just taken as a small picture over the screen, which fades out and goes away.
 */
class ScreenshotOverlay(parent: ViewGroup, bitmap: Bitmap, activity: Activity) {
    init {
        val image = ImageView(activity)
        image.setImageBitmap(bitmap)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        // A third of the parent's size in the bottom end corner, e.g. 1080x2340 gives 360x780;
        // both are zero before the parent is laid out.
        val params = FrameLayout.LayoutParams(parent.width / 3, parent.height / 3, Gravity.BOTTOM or Gravity.END)
        parent.addView(image, params)
        // Fully visible for 1.5 s, fades over 0.5 s, then removes itself.
        image.animate().alpha(0f).setStartDelay(1500).setDuration(500).withEndAction { parent.removeView(image) }.start()
    }
}
