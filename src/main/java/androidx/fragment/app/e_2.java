package androidx.fragment.app;

import com.alsano.secure.fast.browser.boost.rate.RateStarView;

/**
 * The app's own posted tasks that the shrinker placed under this package (not fragment code); kind
 * selects the target type: 4 is the rating card, whose stars start filling one after another.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Only kind 4 does anything; any other kind runs as a no-op.
            case 4:
                RateStarView view = (RateStarView) target;
                // Starts at star1; the later stars follow one after another.
                view.animateStar(view.star1, false);
                return;
            default:
        }
    }
}
