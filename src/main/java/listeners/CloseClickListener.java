package listeners;

import android.view.View;

import com.alsano.secure.fast.browser.boost.lines.LinesActivity;

/**
 * Close buttons; kind 0: the server lists close without a pick.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is not read. Every instance closes target, which must be a LinesActivity or the cast
     * throws.
     */
    @Override
    public final void onClick(View view) {
        ((LinesActivity) target).closeScreen();
    }
}
