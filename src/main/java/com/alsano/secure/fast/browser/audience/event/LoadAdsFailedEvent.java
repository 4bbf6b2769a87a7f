/*
 * Holds the id of an ad place whose load failed, readable through the public field or the getter
 * and replaceable through the setter.
 */
package com.alsano.secure.fast.browser.audience.event;

import androidx.annotation.Keep;

@Keep
public class LoadAdsFailedEvent {

    public String adPlaceId;

    public LoadAdsFailedEvent(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }
}
