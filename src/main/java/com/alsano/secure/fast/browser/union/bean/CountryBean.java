package com.alsano.secure.fast.browser.union.bean;

import java.util.ArrayList;

import server.ServerNode;

/**
 * One row of the server lists: a country and its servers, or (isDefault) the automatic choice
 * over all servers. latency (load %) and timestamp (ping, ms) are the row's own values, shown
 * when it has no best server.
 */
public class CountryBean {
    public String name;
    public String countryCode;
    public int latency;
    public long timestamp;
    public boolean isDefault;
    /**
     * Final, so the list object never changes; LoadCountriesJob fills and sorts it in place.
     */
    public final ArrayList<ServerNode> serverList = new ArrayList<>();

    /**
     * Both arguments may be null: the automatic row is built that way.
     */
    public CountryBean(String name, String countryCode) {
        this.name = name;
        this.countryCode = countryCode;
    }

    public ArrayList<ServerNode> getServerList() {
        return serverList;
    }
}
