package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adconfig.AdRule;

/**
 * The server config as AppHelpers.parseConfig reads it; each field notes the config key it comes
 * from.
 */
public class ServerConfig {
    /** "set_location": where the ad is placed. */
    public int pingTimeout;
    /** "min_version". */
    public int selectedIndex;
    /** "ping": 0 picks the default country first. */
    public int port;
    /** "fastest_location": the default country. */
    public String ipApiUrl;
    /** "next_api". */
    public String logoUrl;
    /** "subs_sytle". */
    public int interval;
    /** "tg". */
    public String configVersion;
    /** "ap". */
    public int maxConnections;
    /** "ads_config". */
    public String userId;
    /** "servers". */
    public List<ServerNode> servers = new ArrayList<>();
    /** "vip_servers". */
    public List<ServerNode> fastServers = new ArrayList<>();
    /** "protocol2": the protocols allowed per country. */
    public Map<String, List<String>> groupRules;
    /** "ads_rules". */
    public Map<String, AdRule> policyMap;
    /** "track_rule". */
    public Map<String, IntRange> rangeMap;
    /** "udp", "tcp" and "nut_port" ports. */
    public List<Integer> ports;
    /**
     * Unlike servers and fastServers, which start as empty lists, these lists and all the maps
     * stay null until the config sets them.
     */
    public List<Integer> vpnTypes;
    public List<Integer> protocols;
    /** "dns", "git", "fake_host", "connected_ads", "next_api_list". */
    public List<String> domains;
    public List<String> dnsServers;
    public List<String> blockedApps;
    public List<String> whitelist;
    public List<String> blacklist;
}
