package com.google.android.gms.internal.ads;

import codec.EncodeState;

/**
 * Stand-in for ZXing's datamatrix C40Encoder (package-private in com.google.zxing:core), the base
 * that codec/TextEncoding extends under this name: the steps a subclass fills in, and the packing
 * of three values into two codewords.
 */
public abstract class tm0 {

    /** Appends the values for c to sb and returns how many were appended. */
    public abstract int a(char c, StringBuilder sb);

    /** The encodation's number. */
    public abstract int d();

    /** Ends the encodation, with the values not yet packed in sb. */
    public abstract void e(EncodeState state, StringBuilder sb);

    /** Encodes the text from state.position on. */
    public abstract void f(EncodeState state);

    /** Packs the first three values of sb into two codewords (1600 a + 40 b + c + 1) and drops them. */
    public static void g(EncodeState state, StringBuilder sb) {
        int packed = 1600 * sb.charAt(0) + 40 * sb.charAt(1) + sb.charAt(2) + 1;
        state.appendChar((char) (packed / 256));
        state.appendChar((char) (packed % 256));
        sb.delete(0, 3);
    }
}
