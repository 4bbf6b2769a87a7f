package launch;

import androidx.fragment.app.FragmentActivity;

import com.alsano.secure.fast.browser.boost.result.SuccessActivity;

/**
 * A posted start of a screen; kind 1: the connect result screen with its action ("action_start"
 * while connected, "action_stop" after).
 */
public final class StartSuccessRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public StartSuccessRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        // kind is never read. target must be a FragmentActivity and arg a String, or the cast
        // throws ClassCastException.
        SuccessActivity.start((FragmentActivity) target, (String) arg);
    }
}
