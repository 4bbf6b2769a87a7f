package listener;

import android.content.DialogInterface;
import android.webkit.PermissionRequest;

/** kind 1: the OK of the protected-media dialog, which grants the page what it asked for. */
public final class PermissionCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final PermissionRequest request;

    public PermissionCallback(int kind, PermissionRequest request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Grants every resource of the request at once. Neither which button was pressed nor the
        // dialog is read.
        request.grant(request.getResources());
    }
}
