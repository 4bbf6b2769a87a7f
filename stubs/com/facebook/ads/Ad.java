package com.facebook.ads;

/**
 * Stand-in for Audience Network's Ad (not served as a working network here).
 */
public interface Ad {
}
