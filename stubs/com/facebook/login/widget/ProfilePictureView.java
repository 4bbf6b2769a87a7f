package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Facebook SDK's ProfilePictureView (login is not rebuilt): keeps the profile id;
 * no picture is fetched.
 */
public class ProfilePictureView extends FrameLayout {
    public String profileId;

    public ProfilePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /** Refreshes the picture (the SDK's shrunk name); there is none to fetch here. */
    public void c(boolean force) {
    }
}
