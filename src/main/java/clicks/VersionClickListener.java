/*
 * Spots a quick run of taps on the version label. The latest tap times are kept in the fragment's
 * clickTimes, so the count survives across listener instances. A fast enough run opens a password
 * dialog whose OK button is handled by DidPasswordClickListener.
 */
package clicks;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alsano.secure.fast.browser.ui.me.MeFragment;

import app.me.settings.DidPasswordClickListener;

import java.util.Arrays;

/**
 * kind 3: the Me tab's version label. Three taps within a second open the password dialog of the
 * debug screen.
 */
public final class VersionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VersionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                MeFragment fragment = (MeFragment) target;
                long[] times = fragment.clickTimes;
                // Slides the window left and puts the new tap last. With three slots, taps at
                // 5000, 5400 and 5900 ms span 900 ms, so the dialog opens. A nonzero oldest slot
                // means the window is full.
                System.arraycopy(times, 1, times, 0, times.length - 1);
                times[times.length - 1] = SystemClock.uptimeMillis();
                if (times[0] > 0 && times[times.length - 1] - times[0] <= 1000) {
                    // Zeroing the window means the next dialog needs a whole new run of taps.
                    Arrays.fill(times, 0);
                    EditText input = new EditText(fragment.requireContext());
                    new AlertDialog.Builder(fragment.requireContext())
                            .setView(input)
                            .setPositiveButton(android.R.string.ok, new DidPasswordClickListener(input, fragment))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
                return;
            default:
        }
    }
}
