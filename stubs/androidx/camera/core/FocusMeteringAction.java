package androidx.camera.core;

/**
 * Stand-in for CameraX's FocusMeteringAction (not served): focus and metering at a spot.
 */
public final class FocusMeteringAction {
    public final MeteringPoint spot;

    public FocusMeteringAction(Builder builder) {
        this.spot = builder.spot;
    }

    public static final class Builder {
        public final MeteringPoint spot;

        public Builder(MeteringPoint spot) {
            this.spot = spot;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
