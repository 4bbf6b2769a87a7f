package d8;

import a8.VideoOptions;

/**
 * Stand-in for Google Mobile Ads' NativeAdOptions under its obfuscated package: the builder's e is
 * the video options, f the AdChoices corner.
 */
public final class NativeAdOptions {
    public final int adChoicesPlacement;

    public NativeAdOptions(Builder builder) {
        this.adChoicesPlacement = builder.f;
    }

    public static final class Builder {
        public VideoOptions e;
        public int f;
    }
}
