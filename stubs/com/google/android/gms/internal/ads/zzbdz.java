package com.google.android.gms.internal.ads;

import d8.NativeAdOptions;

/**
 * Stand-in for Google Mobile Ads' parcel of native ad options.
 */
public final class zzbdz {
    public final NativeAdOptions options;

    public zzbdz(NativeAdOptions options) {
        this.options = options;
    }
}
