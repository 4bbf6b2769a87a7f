/*
 * Starts the close animation for the tab panel when a tab image is clicked. panelView moves to
 * MainActivity.hiddenTranslationY over 350 ms. A SlideInRunnable for the clicked position runs as
 * the animation starts, and a DispatchRunnable built with 7 and the callback runs when it ends.
 */
package app.tabs.animation;

import com.alsano.secure.fast.browser.browser.activity.MainActivity;

import tasks.DispatchRunnable;

public final class SlideClickListener implements android.view.View.OnClickListener {

    public final ImageClickCallback host;

    public final int position;

    public SlideClickListener(ImageClickCallback host, int position) {

        this.host = host;

        this.position = position;

    }

    @Override
    public final void onClick(android.view.View v) {

        ImageClickCallback callback = host;

        callback.panelView
                .animate()
                .y(MainActivity.hiddenTranslationY)
                .setDuration(350)
                .withEndAction(new DispatchRunnable(7, callback))
                .withStartAction(new SlideInRunnable(callback, position))
                .start();
    }
}
