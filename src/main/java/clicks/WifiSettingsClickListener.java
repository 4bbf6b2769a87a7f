package clicks;

import android.view.View;

import app.dialog3.SelectLabelsFragment;
import com.alsano.secure.fast.browser.boost.result.FailedActivity;
import android.content.Intent;
import android.provider.Settings;

/**
 * kind selects the target type: 1 is the label picker, whose close button closes its dialog
 * (whose dismiss listener saves the labels).
 */
public final class WifiSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public WifiSettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Dismissing the dialog, not just the fragment, makes sure the dismiss listener saves
            // the labels.
            case 1:
                ((SelectLabelsFragment) target).requireDialog().dismiss();
                return;
            // ACTION_WIFI_SETTINGS needs no data, so the failed screen only starts the system
            // screen.
            case 0:
                // The failed screen's first tip: the system's Wi-Fi settings.
                ((FailedActivity) target).startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                return;
            default:
        }
    }
}
