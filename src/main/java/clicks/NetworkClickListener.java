package clicks;

import android.view.View;

import com.alsano.secure.fast.browser.boost.network.NetworkSpeedActivity;

/**
 * kind selects the target type: 1 is the speed test page, whose back button closes it.
 */
public final class NetworkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NetworkClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Only kind 1 acts, and its target must be a NetworkSpeedActivity. Any other kind
            // ignores the click.
            case 1:
                ((NetworkSpeedActivity) target).finish();
                return;
            default:
        }
    }
}
