/*
 * Holds the id of an ad place whose load succeeded, readable through the public field or the
 * getter and replaceable through the setter.
 */
package com.alsano.secure.fast.browser.audience.event;

import androidx.annotation.Keep;

@Keep
public class LoadAdsSuccessEvent {

    public String adPlaceId;

    public LoadAdsSuccessEvent(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }
}
