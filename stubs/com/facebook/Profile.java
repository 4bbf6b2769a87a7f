package com.facebook;

/**
 * Stand-in for the Facebook SDK's Profile (login is not rebuilt): a user's profile id.
 */
public final class Profile {
    public final String id;

    public Profile(String id) {
        this.id = id;
    }
}
