package app.capture;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for CameraX's TorchControl (not served): whether the camera has a flash unit, and the
 * torch state (1 on, 0 off) that setStateValue publishes.
 */
public final class TorchSwitch {
    public boolean hasFlashUnit;
    public final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);

    public static void setStateValue(MutableLiveData<Integer> state, int value) {
        state.postValue(value);
    }
}
