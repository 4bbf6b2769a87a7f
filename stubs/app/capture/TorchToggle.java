package app.capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's resolver that switches the torch (not served): with no camera device here,
 * the switch is done once asked (the torch state was published before).
 */
public final class TorchToggle implements CallbackToFutureAdapter.Resolver<Void> {
    public final TorchSwitch torchControl;
    public final boolean enabled;

    public TorchToggle(TorchSwitch torchControl, boolean enabled) {
        this.torchControl = torchControl;
        this.enabled = enabled;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        // Succeeds without an active camera; CameraX fails the future then.
        completer.set(null);
        return "enableTorch: " + enabled;
    }
}
