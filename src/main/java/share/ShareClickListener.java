package share;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Share buttons; kind 2: shares the app from the screen that holds the button (the connect
 * screen's fragment or the result screen).
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is not attached; any other target must be an
        // Activity.
        Activity activity = target instanceof Fragment ? ((Fragment) target).requireActivity() : (Activity) target;
        ShareHelper.share(activity);
    }
}
