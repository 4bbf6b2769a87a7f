/*
 * Holds one ad event report as a flat bean for fastjson, with each field written under the key in
 * its JSONField annotation rather than under its Java name. Values go in only through the setters,
 * and the bean does no validation or formatting, so each one must already be a string in the form
 * the receiving side expects. Details of each individual request travel as a list of
 * AdRequestParam objects under a single array key.
 */
package com.alsano.secure.fast.browser.base.report.param;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Keep stops code shrinking from renaming or removing the fields and accessors that fastjson finds
 * by reflection; without it a minified build could emit empty or differently named JSON.
 */
@Keep
public class AdEventParam {

    /**
     * Labels for request, show and click events; no field in this class is set from them, so the
     * caller decides where they go.
     */
    public static final String EVENT_TYPE_AD_REQUEST = "ad_request";
    public static final String EVENT_TYPE_AD_SHOW = "ad_show";
    public static final String EVENT_TYPE_AD_CLICK = "ad_click";
    @JSONField(name = "eventid")
    private String eventId;
    @JSONField(name = "server_id")
    private String serverId;
    @JSONField(name = "pk")
    private String pk;
    @JSONField(name = "ver")
    private String ver;
    @JSONField(name = "lang")
    private String lang;
    @JSONField(name = "uuid")
    private String uuid;
    @JSONField(name = "ip")
    private String ip;
    @JSONField(name = "country")
    private String country;
    @JSONField(name = "isp")
    private String isp;
    @JSONField(name = "ad_request_time")
    private String adRequestTime;
    @JSONField(name = "android_sdk")
    private String androidSdk;
    /**
     * Starts as "0" instead of null, so the conn_ip key is written even when no caller sets it;
     * under fastjson's default settings the other fields are left out while null.
     */
    @JSONField(name = "conn_ip")
    private String connIp = "0";
    /**
     * Serialized as a JSON array of AdRequestParam objects under ad_request; a null list drops the
     * key, while an empty list gives an empty array.
     */
    @JSONField(name = "ad_request")
    private List<AdRequestParam> adRequestList;
    @JSONField(name = "ad_key")
    private String adKey;
    @JSONField(name = "ad_place")
    private String adPlace;
    @JSONField(name = "ad_network")
    private String adNetwork;
    @JSONField(name = "ad_floor")
    private String adFloor;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public String getAdRequestTime() {
        return adRequestTime;
    }

    public void setAdRequestTime(String adRequestTime) {
        this.adRequestTime = adRequestTime;
    }

    public String getAndroidSdk() {
        return androidSdk;
    }

    public void setAndroidSdk(String androidSdk) {
        this.androidSdk = androidSdk;
    }

    /**
     * Returns "0" until setConnIp is called, not null.
     */
    public String getConnIp() {
        return connIp;
    }

    public void setConnIp(String connIp) {
        this.connIp = connIp;
    }

    public List<AdRequestParam> getAdRequestList() {
        return adRequestList;
    }

    /**
     * Stores the caller's list reference, so entries added to that list after this call still
     * appear when the bean is serialized.
     */
    public void setAdRequestList(List<AdRequestParam> adRequestList) {
        this.adRequestList = adRequestList;
    }

    public String getAdKey() {
        return adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getAdPlace() {
        return adPlace;
    }

    public void setAdPlace(String adPlace) {
        this.adPlace = adPlace;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public String getAdFloor() {
        return adFloor;
    }

    public void setAdFloor(String adFloor) {
        this.adFloor = adFloor;
    }
}
