package com.google.android.gms.internal.ads;

/**
 * Stand-in for an event dispatcher of Google Mobile Ads' video player copy (not served) under its
 * obfuscated name: b.h is the media source listener that a load event is handed to (s).
 */
public final class jl2 {
    public final Source b;

    public jl2(Source b) {
        this.b = b;
    }

    public static final class Source {
        public final Listener h;

        public Source(Listener h) {
            this.h = h;
        }
    }

    public interface Listener {
        void s(int windowIndex, nr2 mediaPeriodId, er2 loadEventInfo, kr2 mediaLoadData);
    }
}
