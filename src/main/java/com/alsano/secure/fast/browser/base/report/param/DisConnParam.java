/*
 * Describes the end of a connection for reporting, as a fastjson bean whose fields are written
 * under the keys in their JSONField annotations. It repeats most fields of ConnParam and adds a
 * session duration and two byte counters. createFromConnectParam builds one from the ConnParam
 * recorded at connect time, and the duration and traffic fields are then filled through their
 * setters before serializing. The useUdp flag is carried for in-app reads and is excluded from the
 * JSON.
 */
package com.alsano.secure.fast.browser.base.report.param;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Keep retains the field and accessor names that fastjson reads reflectively, so shrinking does
 * not alter the emitted keys.
 */
@Keep
public class DisConnParam {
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
     * Primitive boolean defaulting to false, so smart_mode is written even on a bean created with
     * new and never filled.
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
     * Seeded from the connect report by createFromConnectParam, so it holds that report's value
     * unless the caller replaces it.
     */
    @JSONField(name = "create_time")
    private String createTime;

    @JSONField(name = "timezone")
    private String timezone;

    /**
     * Not set by createFromConnectParam; it stays null, and is dropped from the JSON under
     * fastjson's default settings, until setConnDuration is called.
     */
    @JSONField(name = "conn_duration")
    private String connDuration;
    @JSONField(name = "tx")
    private String rxBytes;
    /**
     * serialize = false: the flag serves only code that calls isUseUdp and is not part of the
     * JSON.
     */
    @JSONField(serialize = false)
    private boolean useUdp;
    @JSONField(name = "rx")
    private String txBytes;

    /**
     * Builds a new bean by copying the values ConnParam holds at call time, one setter at a time;
     * the source is not modified, and later changes to it do not show up here. A null argument
     * throws NullPointerException at the first getter. The ConnParam-only fields connConsumeTime,
     * connIndex, errorMsg and connResult are not carried over, and connDuration, rxBytes and
     * txBytes stay null for the caller to set. For example, a ConnParam with connPort "443" and
     * smartMode true yields a bean with conn_port "443" and smart_mode true but no conn_duration.
     */
    public static DisConnParam createFromConnectParam(ConnParam param) {
        DisConnParam disConnParam = new DisConnParam();
        disConnParam.setServerId(param.getServerId());
        disConnParam.setPk(param.getPk());
        disConnParam.setVer(param.getVer());
        disConnParam.setLang(param.getLang());
        disConnParam.setUuid(param.getUuid());
        disConnParam.setIp(param.getIp());
        disConnParam.setCountry(param.getCountry());
        disConnParam.setIsp(param.getIsp());
        disConnParam.setConnType(param.getConnType());
        disConnParam.setConnProtocol(param.getConnProtocol());
        disConnParam.setConnIP(param.getConnIP());
        disConnParam.setConnPort(param.getConnPort());
        disConnParam.setConnCountryName(param.getConnCountryName());
        disConnParam.setConnPing(param.getConnPing());
        disConnParam.setFirstInstallTime(param.getFirstInstallTime());
        disConnParam.setLastUpdateTime(param.getLastUpdateTime());
        disConnParam.setAndroidSdk(param.getAndroidSdk());
        disConnParam.setSessionId(param.getSessionId());
        // useUdp is copied even though neither bean serializes it, so code holding only the
        // disconnect bean can still read the transport choice.
        disConnParam.setUseUdp(param.isUseUdp());
        disConnParam.setOperator(param.getOperator());
        disConnParam.setNetworkType(param.getNetworkType());
        disConnParam.setAdNetwork(param.getAdNetwork());
        disConnParam.setFakeHost(param.getFakeHost());
        disConnParam.setSmartMode(param.isSmartMode());
        disConnParam.setPhoneModel(param.getPhoneModel());
        disConnParam.setPhoneSdk(param.getPhoneSdk());
        // Copying timezone and create time means the disconnect report shares the connect report's
        // values unless they are overwritten afterwards.
        disConnParam.setTimezone(param.getTimezone());
        disConnParam.setCreateTime(param.getCreateTime());
        // Returned with only the copied fields set; duration and traffic values must still be
        // filled in before serialization if they should appear.
        return disConnParam;
    }

    public boolean isUseUdp() {
        return useUdp;
    }

    public void setUseUdp(boolean useUdp) {
        this.useUdp = useUdp;
    }

    public String getRxBytes() {
        return rxBytes;
    }

    public void setRxBytes(String rxBytes) {
        this.rxBytes = rxBytes;
    }

    public String getTxBytes() {
        return txBytes;
    }

    public void setTxBytes(String txBytes) {
        this.txBytes = txBytes;
    }

    public String getConnDuration() {
        return connDuration;
    }

    /**
     * Takes the duration already formatted as a string; no unit conversion happens here.
     */
    public void setConnDuration(String connDuration) {
        this.connDuration = connDuration;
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
     * False unless setSmartMode was called directly or the value was copied from a ConnParam.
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
     * Set by createFromConnectParam from the connect report; like every copied field, a new one
     * needs both a setter here and a line in that method to reach disconnect reports.
     */
    public void setAndroidSdk(String androidSdk) {
        this.androidSdk = androidSdk;
    }
}
