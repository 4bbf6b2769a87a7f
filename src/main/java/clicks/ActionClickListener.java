package clicks;

import android.content.Intent;
import android.view.View;

import com.alsano.secure.fast.browser.browser.activity.MainActivity;
import com.king.zxing.CaptureActivity;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkDNSActivity;

/**
 * kind selects the target type: 1 is the browser start page, whose button scans a QR code (the
 * result goes to the page's pickerLauncher handler).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // The target must match kind. A mismatched pair throws ClassCastException.
                MainActivity activity = (MainActivity) target;
                // The scan starts through the activity's registered launcher, so the result comes
                // back to that launcher's handler.
                activity.getPickerLauncher().launch(new Intent(activity, CaptureActivity.class));
                return;
            case 0:
                // The connect result screen's DNS tool.
                SuccessActivity success = (SuccessActivity) target;
                // enter_from tells the DNS screen it was opened from the result report.
                success.startActivity(new Intent(success, NetworkDNSActivity.class).putExtra("enter_from", "from_report"));
                return;
            default:
        }
    }
}
