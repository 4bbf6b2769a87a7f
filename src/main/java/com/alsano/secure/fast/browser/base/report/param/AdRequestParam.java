/*
 * Describes one ad request attempt as a nested entry of an ad event report, serialized by fastjson
 * under the keys named in its JSONField annotations.
 */
package com.alsano.secure.fast.browser.base.report.param;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class AdRequestParam {

    /**
     * Result flags kept as the strings "0" and "1" rather than booleans, so a field holding them
     * is written as a quoted string in JSON.
     */
    public static final String REQUEST_FAILED = "0";

    public static final String REQUEST_SUCCESS = "1";

    @JSONField(name = "server_id")
    private String serverId;
    @JSONField(name = "ad_format")
    private String adFormat;
    @JSONField(name = "ad_key")
    private String adKey;
    @JSONField(name = "ad_floor")
    private String adFloor;
    @JSONField(name = "ad_network")
    private String adNetwork;
    /**
     * Plain string with no default; while null it is omitted under fastjson's default settings.
     */
    @JSONField(name = "match")
    private String match;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public String getAdKey() {
        return adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getAdFloor() {
        return adFloor;
    }

    public void setAdFloor(String adFloor) {
        this.adFloor = adFloor;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }
}
