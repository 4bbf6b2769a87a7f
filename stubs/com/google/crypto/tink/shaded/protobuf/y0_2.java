package com.google.crypto.tink.shaded.protobuf;

/**
 * Stands in for protobuf's PrimitiveNonBoxingCollection (obfuscated in Tink's shaded copy): marks
 * the lists that hold primitives unboxed.
 */
public interface y0_2 {
}
