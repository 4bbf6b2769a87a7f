package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' IAccountAccessor (sign-in is not rebuilt): hands out the signed-in
 * account; there is none here.
 */
public interface IAccountAccessor {
}
