package com.alsano.secure.fast.browser.base.bean;

/**
 * The ipinfo.io answer: ip, region, city, country, "lat,lng" in loc and postal. lat and lng are
 * not in the answer; they are split out of loc.
 */
public class IPBean {
    public String ip;
    public String region;
    public String city;
    public String country;
    public String loc;
    public String postal;
    /**
     * Text, like loc. Both stay null until their setters fill them.
     */
    public String lat;
    public String lng;

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
