package com.facebook.internal;

/**
 * Stand-in for a Facebook SDK utility under the obfuscated name the code uses: only its callback
 * type, which app/tasks/ChainedCallback implements with none of its members left.
 */
public final class v0_2 {

    public interface a_2 {
    }
}
