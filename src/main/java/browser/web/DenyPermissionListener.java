/*
 * Dialog button handler that denies the web page's pending permission request. The which argument
 * is ignored, so any button wired to it denies.
 */
package browser.web;

import android.content.DialogInterface;
import android.webkit.PermissionRequest;

public final class DenyPermissionListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public DenyPermissionListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        request.deny();
    }
}
