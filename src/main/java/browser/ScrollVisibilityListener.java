/*
 * Hides the browser toolbar on a downward scroll and shows it on an upward one through the view's
 * touchListener, but only when no find is running and the container is a CoordinatorLayout.
 * Separately, that touch listener stays attached only while the page is at the very top.
 */
package browser;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;

/**
 * Handles scroll visibility for toolbar.
 *
 */
public final class ScrollVisibilityListener implements View.OnScrollChangeListener {

    public final BrowserView browserView;
    public final View container;

    public ScrollVisibilityListener(BrowserView browserView, View container) {
        this.browserView = browserView;
        this.container = container;
    }

    @Override
    public void onScrollChange(View v, int sx, int sy, int ox, int oy) {

        if (!browserView.finding && container instanceof CoordinatorLayout) {

            // A larger new vertical offset than the old one means the content scrolled down. Equal
            // offsets, such as from a purely horizontal scroll, leave the toolbar as it is.
            if (sy > oy) {
            	if(browserView.touchListener!=null){
                    browserView.touchListener.hideToolbar();
                }
            } else if (sy < oy) {
            	if(browserView.touchListener!=null){
                    browserView.touchListener.showToolbar();
                }
            }
        }

        // This runs whatever the finding flag and container type are. At offset 0 the view gets
        // touchListener back, and anywhere else it has no touch listener.
        if (sy == 0) {
            browserView.setOnTouchListener(browserView.touchListener);
        } else {
            browserView.setOnTouchListener(null);
        }
    }
}
