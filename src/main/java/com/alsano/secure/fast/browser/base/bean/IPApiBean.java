package com.alsano.secure.fast.browser.base.bean;

/**
 * The ip-api.com answer: the address in query, city, country, regionName, lat, lon, zip and
 * timezone.
 */
public class IPApiBean {
    public String query;
    public String city;
    public String country;
    public String regionName;
    /**
     * lat and lon are primitives, so they stay 0.0 when the answer lacks them.
     */
    public double lat;
    public double lon;
    public String zip;
    public String timezone;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
