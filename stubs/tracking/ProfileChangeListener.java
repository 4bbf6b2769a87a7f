package tracking;

import com.facebook.Profile;

/**
 * Stand-in for the Facebook SDK's ProfileTracker (login is not rebuilt): told when the current
 * profile changes, which never happens here.
 */
public abstract class ProfileChangeListener {
    public abstract void onProfileChanged(Profile profile);
}
