/*
 * As the start action in SlideClickListener, moves the other views of ImageClickCallback into
 * place alongside the panel's slide-out. The top view, expand placeholder and placeholder slide to
 * y 0. The tab list scrolls to the chosen position. The side view slides to
 * MainActivity.hiddenTranslationX and the bottom view to hiddenTranslationY.
 */
package app.tabs.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.alsano.secure.fast.browser.browser.activity.MainActivity;

public final class SlideInRunnable implements Runnable {

    public final ImageClickCallback host;

    public final int position;

    public SlideInRunnable(ImageClickCallback host, int position) {

        this.host = host;

        this.position = position;
    }

    @Override
    public final void run() {

        ImageClickCallback callback = host;

        View view = callback.topView;

        // topView, expandCollapsePlaceholder and placeholder are skipped when null; sideView,
        // bottomView and tabList are used without checks.
        if (view != null) {

            ViewPropertyAnimator animate = view.animate();

            if (animate != null) {

                ViewPropertyAnimator duration = animate
                        .y(0f)
                        .setDuration(300);

                if (duration != null) {

                    duration.start();
                }
            }
        }

        View expandCollapsePlaceholder = callback.expandCollapsePlaceholder;

        if (expandCollapsePlaceholder != null) {

            ViewPropertyAnimator duration = expandCollapsePlaceholder.animate()
                    .y(0f)
                    .setDuration(300);

            if (duration != null) {

                duration.start();
            }
        }

        // Scrolling happens at animation start, so the list is already at the clicked tab while
        // the panel is still moving.
        callback.tabList.scrollToPosition(position);

        callback.sideView
                .animate()
                .x(MainActivity.hiddenTranslationX)
                .setDuration(200)
                .start();

        callback.bottomView.animate()
                .y(MainActivity.hiddenTranslationY)
                .setDuration(300)
                .start();

        View placeholder = callback.placeholder;

        if (placeholder != null) {

            ViewPropertyAnimator duration = placeholder.animate()
                    .y(0f)
                    .setDuration(200);

            if (duration != null) {

                duration.start();
            }
        }
    }
}
