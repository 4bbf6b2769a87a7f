/*
 * Dispatches one click listener by the integer clickType fixed at construction. Type 0 flips the
 * camera torch on the capture screen, 1 asks a success screen to open a network location, 2
 * forwards the clicked view's id to a theme menu's share helper and then dismisses the menu, and
 * any other value starts ProxyActivity from a fragment's context. clickTarget must be the type the
 * chosen branch casts it to, or onClick throws ClassCastException.
 */
package app.listeners3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.capture.CaptureControl;
import app.capture.TorchSwitch;
import app.capture.TorchToggle;

import com.google.common.util.concurrent.ListenableFuture;

import browser.menu.ThemeMenuFragment;

import camera.InactiveCameraException;

import com.king.zxing.OpenCaptureActivity;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyActivity;
import com.alsano.secure.fast.browser.ui.me.MeFragment;

import futures.FutureHelpers;

public final class ClickHandler implements View.OnClickListener {

    public final int clickType;

    public final Object clickTarget;

    public ClickHandler(final int clickType, final Object clickTarget) {
        this.clickType = clickType;
        this.clickTarget = clickTarget;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0: {
                final OpenCaptureActivity captureActivity = (OpenCaptureActivity) clickTarget;
                final com.king.zxing.b_2 capture = captureActivity.z;
                if (capture != null) {
                    // A torch state value of 1 counts as on; when capture.f is null the state
                    // counts as off, toggleTorchState then finds no camera and changes nothing,
                    // yet captureActivity.y is still set selected.
                    boolean torchState = capture.f != null &&
                            ((Integer) capture.f.getCameraInfo().getTorchState().getValue()).intValue() == 1;
                    toggleTorchState(captureActivity.z, !torchState);
                    if (captureActivity.y != null) {
                        // The selected state mirrors the requested torch state, not a confirmed
                        // one, because it is set before the asynchronous torch change finishes.
                        captureActivity.y.setSelected(!torchState);
                    }
                }
                break;
            }
            case 1: {
                final SuccessActivity successActivity = (SuccessActivity) clickTarget;
                successActivity.openNetworkLocation();
                break;
            }
            case 2: {
                final ThemeMenuFragment themeMenuFragment = (ThemeMenuFragment) clickTarget;
                final int viewId = v.getId();
                // The id comes from the clicked view, so one handler can serve several menu items,
                // each told apart by its id.
                themeMenuFragment.shareHelper.onItemClick(viewId);
                themeMenuFragment.dismiss();
                break;
            }
            default: {
                final MeFragment meFragment = (MeFragment) clickTarget;
                final Context contextThemeWrapper = meFragment.requireContext();
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                contextThemeWrapper.startActivity(new Intent(contextThemeWrapper, ProxyActivity.class));
                break;
            }
        }
    }

    /**
     * Acts only when a camera exists, reports a flash unit, and has a CaptureControl whose
     * useCount, read under its lock, is above zero; in any other case the torch is left as it was.
     */
    private void toggleTorchState(final com.king.zxing.b_2 capture,
                                  final boolean openFlash) {
        final Camera camera = capture.f;
        if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
            final CaptureControl cameraControl = (CaptureControl) capture.f.getCameraControl();
            final boolean active;
            synchronized (cameraControl.lock) {
                active = cameraControl.useCount > 0;
            }
            if (!active) {
                new InactiveCameraException("Camera is not active.");
            } else {
                final TorchSwitch torchControl = cameraControl.torchControl;
                final ListenableFuture pendingResult;
                if (!torchControl.hasFlashUnit) {
                    Log.w("TorchControl", "Unable to enableTorch due to there is no flash unit.", null);
                    final IllegalStateException error = new IllegalStateException("No flash unit");
                    pendingResult = FutureHelpers.immediateFailedFuture(error);
                } else {
                    // The torch state value is set to the requested 1 or 0 first, and TorchToggle
                    // is then handed to CallbackToFutureAdapter to carry out the change.
                    TorchSwitch.setStateValue(torchControl.torchState, openFlash ? 1 : 0);
                    pendingResult = CallbackToFutureAdapter.getFuture(new TorchToggle(torchControl, openFlash));
                }
                // Nothing here waits on pendingResult, so onClick returns without learning whether
                // the torch changed or the no-flash failure occurred.
                FutureHelpers.ignoreResult(pendingResult);
            }
        }
    }
}
