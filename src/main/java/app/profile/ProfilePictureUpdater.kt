/*
 * On each profile change, this points the held picture view at the new profile id, or at null when
 * there is no profile, and then calls c(true).
 */
package app.profile

import com.facebook.Profile
import com.facebook.login.widget.ProfilePictureView
import tracking.ProfileChangeListener

class ProfilePictureUpdater(val pictureView: ProfilePictureView) : ProfileChangeListener() {
    override fun onProfileChanged(profile: Profile?) {
        pictureView.setProfileId(profile?.id)
        pictureView.c(true)
    }
}
