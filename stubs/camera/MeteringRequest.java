package camera;

/**
 * Stand-in for CameraX's FocusMeteringAction: focus and metering at a spot.
 */
public final class MeteringRequest {
    public final MeteringSpot spot;

    public MeteringRequest(Builder builder) {
        this.spot = builder.spot;
    }

    public static final class Builder {
        public final MeteringSpot spot;

        public Builder(MeteringSpot spot) {
            this.spot = spot;
        }
    }
}
