/*
 * Collects the device, app, network and server details of one connection attempt into a bean that
 * fastjson serializes, writing each field under the key in its JSONField annotation. Every field
 * is a string except the two booleans, so numbers such as a port, ping or consume time must be
 * formatted by the caller before they are set. The useUdp flag travels with the object but is
 * excluded from the JSON. DisConnParam.createFromConnectParam reads most of these fields to seed
 * the matching disconnect report, so a field added here reaches that report only if it is copied
 * there too.
 */
package com.alsano.secure.fast.browser.base.report.param;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Keep preserves field and accessor names through code shrinking, since fastjson locates them by
 * reflection at runtime.
 */
@Keep
public class ConnParam {

    /**
     * serialize = false keeps this flag out of the JSON while code can still read it through
     * isUseUdp; it is false until set.
     */
    @JSONField(serialize = false)
    private boolean useUdp;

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
    //用户尝试选择的国家
    @JSONField(name = "conn_type")
    private String connType;
    /**
     * Serialized under con_protocol, whose prefix differs from the conn_ keys around it; the
     * receiver sees whatever spelling this annotation holds, so editing it changes the report
     * format.
     */
    @JSONField(name = "con_protocol")
    private String connProtocol;
    //最终连接的IP
    @JSONField(name = "conn_ip")
    private String connIP;
    //连接的端口
    @JSONField(name = "conn_port")
    private String connPort;
    //连接的国家
    @JSONField(name = "conn_country_name")
    private String connCountryName;
    //连接的国家ping
    @JSONField(name = "conn_ping")
    private String connPing;
    //应用安装时间
    @JSONField(name = "first_install_time")
    private String firstInstallTime;
    //App最后更新时间
    @JSONField(name = "last_update_time")
    private String lastUpdateTime;
    //安卓Sdk版本
    @JSONField(name = "android_sdk")
    private String androidSdk;
    //网络的唯一标识
    @JSONField(name = "session_id")
    private String sessionId;
    //运营商
    @JSONField(name = "operator")
    private String operator;
    //网络类型
    @JSONField(name = "network_type")
    private String networkType;
    //广告sdk
    @JSONField(name = "ad_network")
    private String adNetwork;
    //连接的伪装域名，不伪装为空
    @JSONField(name = "fake_host")
    private String fakeHost;
    /**
     * A primitive boolean, so it defaults to false and cannot be left out as null the way the
     * string fields can; smart_mode is written even when never set.
     */
    @JSONField(name = "smart_mode")
    private boolean smartMode;
    //手机型号
    @JSONField(name = "phone_model")
    private String phoneModel;
    //手机SDK，如11.0.0等
    @JSONField(name = "phone_sdk")
    private String phoneSdk;

    /**
     * createTime and timezone are copied as-is into DisConnParam by createFromConnectParam, so the
     * disconnect report carries these values unless the caller overwrites them there.
     */
    @JSONField(name = "create_time")
    private String createTime;

    @JSONField(name = "timezone")
    private String timezone;

    /**
     * This field and the three after it belong only to the connect report: createFromConnectParam
     * does not copy conn_consume_time, conn_index, error_msg or conn_result into the disconnect
     * bean.
     */
    @JSONField(name = "conn_consume_time")
    private String connConsumeTime;
    @JSONField(name = "conn_index")
    private String connIndex;
    @JSONField(name = "error_msg")
    private String errorMsg;
    @JSONField(name = "conn_result")
    private String connResult;

    public String getConnIndex() {
        return connIndex;
    }

    public void setConnIndex(String connIndex) {
        this.connIndex = connIndex;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getConnConsumeTime() {
        return connConsumeTime;
    }

    public void setConnConsumeTime(String connConsumeTime) {
        this.connConsumeTime = connConsumeTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getConnResult() {
        return connResult;
    }

    public void setConnResult(String connResult) {
        this.connResult = connResult;
    }

    /**
     * Read by createFromConnectParam, so the UDP choice carries over to the disconnect bean even
     * though neither bean serializes it.
     */
    public boolean isUseUdp() {
        return useUdp;
    }

    public void setUseUdp(boolean useUdp) {
        this.useUdp = useUdp;
    }



    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneSdk() {
        return phoneSdk;
    }

    public void setPhoneSdk(String phoneSdk) {
        this.phoneSdk = phoneSdk;
    }

    /**
     * Returns false when setSmartMode was never called, and that false is still sent as
     * smart_mode.
     */
    public boolean isSmartMode() {
        return smartMode;
    }

    public void setSmartMode(boolean smartMode) {
        this.smartMode = smartMode;
    }


    public String getFakeHost() {
        return fakeHost;
    }

    public void setFakeHost(String fakeHost) {
        this.fakeHost = fakeHost;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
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

    public String getConnType() {
        return connType;
    }

    public void setConnType(String connType) {
        this.connType = connType;
    }

    public String getConnProtocol() {
        return connProtocol;
    }

    public void setConnProtocol(String connProtocol) {
        this.connProtocol = connProtocol;
    }

    public String getConnIP() {
        return connIP;
    }

    public void setConnIP(String connIP) {
        this.connIP = connIP;
    }

    public String getConnPort() {
        return connPort;
    }

    public void setConnPort(String connPort) {
        this.connPort = connPort;
    }

    public String getConnCountryName() {
        return connCountryName;
    }

    public void setConnCountryName(String connCountryName) {
        this.connCountryName = connCountryName;
    }

    public String getConnPing() {
        return connPing;
    }

    public void setConnPing(String connPing) {
        this.connPing = connPing;
    }

    public String getFirstInstallTime() {
        return firstInstallTime;
    }

    public void setFirstInstallTime(String firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getAndroidSdk() {
        return androidSdk;
    }

    /**
     * Takes a string, so an SDK level must be converted before it is stored; the value is copied
     * into the disconnect report along with the other device fields.
     */
    public void setAndroidSdk(String androidSdk) {
        this.androidSdk = androidSdk;
    }
}
