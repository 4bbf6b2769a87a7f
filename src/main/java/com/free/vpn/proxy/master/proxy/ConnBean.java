package com.free.vpn.proxy.master.proxy;

/**
 * The NUT gateway to connect to, handed to FastVpnService as JSON: port, address, server id,
 * country and the Host name the handshake shows.
 */
public class ConnBean {
    /**
     * ip and port are where the connection goes. fakeHost is only the Host name shown in the
     * handshake.
     */
    private int port;
    private String ip;
    private int id;
    private String country;
    private String fakeHost;

    /**
     * The no-argument constructor and the setters let a reflective JSON reader fill the object
     * field by field.
     */
    public ConnBean() {
    }

    public ConnBean(int port, String ip, int id, String country, String fakeHost) {
        this.port = port;
        this.ip = ip;
        this.id = id;
        this.country = country;
        this.fakeHost = fakeHost;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFakeHost() {
        return fakeHost;
    }

    public void setFakeHost(String fakeHost) {
        this.fakeHost = fakeHost;
    }
}
