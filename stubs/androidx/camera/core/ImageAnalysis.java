package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis use case (not served): hands each camera frame to its
 * analyzer on its executor. With no camera bound no frame comes.
 */
public final class ImageAnalysis extends UseCase {
    public final Builder settings;
    public Executor executor;
    public Analyzer analyzer;

    public ImageAnalysis(Builder settings) {
        this.settings = settings;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public String getName() {
        return "ImageAnalysis";
    }

    /** Told of each frame; it closes the frame when done. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /** The frame settings asked for: backpressure strategy, aspect ratio or resolution. */
    public static final class Builder {
        public int backpressureStrategy;
        public int targetAspectRatio;
        public Size targetResolution;

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        /**
         * Setting both aspect ratio and resolution passes here; CameraX's build throws for that.
         */
        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
