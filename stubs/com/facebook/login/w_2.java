package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's current profile (login is not rebuilt) under the shrunk name the
 * app calls: j.a() is the signed-in profile, and no one is ever signed in.
 */
public final class w_2 {
    public static final Companion j = new Companion();

    public static final class Companion {
        public w_2 a() {
            return null;
        }
    }
}
