package a8;

/**
 * Stand-in for Google Mobile Ads' VideoOptions; the placeholder ads have no video.
 */
public final class VideoOptions {

    public VideoOptions(Builder builder) {
    }

    public static final class Builder {
    }
}
