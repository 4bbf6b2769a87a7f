package com.unity3d.scar.adapter.common;

/**
 * Stand-in for Unity Ads' DispatchGroup under its obfuscated name: a counts the signal requests
 * still out, b runs when the last one is in.
 */
public final class a_2 {
    public int a;
    public Runnable b;
}
