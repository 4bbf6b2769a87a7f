package app.util4

import android.text.TextUtils
import androidx.databinding.a_2
import androidx.lifecycle.x0
import app.json.MapCodec
import app.util3.TrackRuleParser
import server.ServerConfig
import server.ServerNode
import org.json.JSONObject

class AppHelpers {

    companion object {
        /**
         * Never throws: null or malformed content, or a failure midway, yields the config with
         * whatever fields were set before it. Missing keys read as 0 or "" through optInt and
         * optString.
         */
        @JvmStatic
        fun parseConfig(content: String?): ServerConfig {
            val config = ServerConfig()
            try {
                val json = JSONObject(content)
                config.pingTimeout = json.optInt("set_location")
                config.selectedIndex = json.optInt("min_version")
                config.port = json.optInt("ping")
                config.ipApiUrl = json.optString("fastest_location")
                config.logoUrl = json.optString("next_api")
                config.interval = json.optInt("subs_sytle", 0)
                json.optInt("appsflyer")
                config.configVersion = json.optString("tg")
                config.maxConnections = json.optInt("ap", 0)
                config.userId = json.optString("ads_config")
                val servers = mutableListOf<ServerNode>()
                val serversArr = json.optJSONArray("servers")
                if (serversArr != null && serversArr.length() > 0) {
                    for (i in 0 until serversArr.length()) {
                        // optJSONObject gives null for an element that is not an object, and that
                        // null is passed on as is.
                        servers.add(a_2.r(serversArr.optJSONObject(i)))
                    }
                }
                config.servers = servers
                val fastServers = mutableListOf<ServerNode>()
                val fastArr = json.optJSONArray("vip_servers")
                if (fastArr != null && fastArr.length() > 0) {
                    for (i in 0 until fastArr.length()) {
                        fastServers.add(a_2.r(fastArr.optJSONObject(i)))
                    }
                }
                config.fastServers = fastServers
                val proto2 = json.optString("protocol2")
                // Each rule string has its own try, so a bad protocol2, ads_rules or track_rule
                // leaves only that field unset and parsing goes on to the port and host lists.
                try {
                    // optString returns "" for a missing key, so the field keeps its default
                    // instead of being parsed from an empty string.
                    if (!TextUtils.isEmpty(proto2)) {
                        config.groupRules = MapCodec.parse(proto2)
                    }
                } catch (e: Exception) {
                    val msg = e.message
                    e.printStackTrace()
                }
                val adsRules = json.optString("ads_rules")
                try {
                    if (!TextUtils.isEmpty(adsRules)) {
                        config.policyMap = x0.m(adsRules)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val trackRule = json.optString("track_rule")
                try {
                    if (!TextUtils.isEmpty(trackRule)) {
                        config.rangeMap = TrackRuleParser.parse(trackRule)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val udpPorts = mutableListOf<Int>()
                val udpArr = json.optJSONArray("udp")
                if (udpArr != null && udpArr.length() > 0) {
                    for (i in 0 until udpArr.length()) {
                        // Elements that cannot be read as an int become 0 instead of being
                        // skipped.
                        udpPorts.add(udpArr.optInt(i))
                    }
                }
                config.ports = udpPorts
                val tcpPorts = mutableListOf<Int>()
                val tcpArr = json.optJSONArray("tcp")
                if (tcpArr != null && tcpArr.length() > 0) {
                    for (i in 0 until tcpArr.length()) {
                        tcpPorts.add(tcpArr.optInt(i))
                    }
                }
                config.vpnTypes = tcpPorts
                val nutPorts = mutableListOf<Int>()
                val nutArr = json.optJSONArray("nut_port")
                if (nutArr != null && nutArr.length() > 0) {
                    for (i in 0 until nutArr.length()) {
                        nutPorts.add(nutArr.optInt(i))
                    }
                }
                config.protocols = nutPorts
                val dnsList = mutableListOf<String>()
                val dnsArr = json.optJSONArray("dns")
                if (dnsArr != null && dnsArr.length() > 0) {
                    for (i in 0 until dnsArr.length()) {
                        dnsList.add(dnsArr.optString(i))
                    }
                }
                config.domains = dnsList
                val dnsServers = mutableListOf<String>()
                val dnsServersArr = json.optJSONArray("git")
                if (dnsServersArr != null && dnsServersArr.length() > 0) {
                    for (i in 0 until dnsServersArr.length()) {
                        dnsServers.add(dnsServersArr.optString(i))
                    }
                }
                config.dnsServers = dnsServers
                val blockedApps = mutableListOf<String>()
                val blockedArr = json.optJSONArray("fake_host")
                if (blockedArr != null && blockedArr.length() > 0) {
                    for (i in 0 until blockedArr.length()) {
                        blockedApps.add(blockedArr.optString(i))
                    }
                }
                config.blockedApps = blockedApps
                val whitelist = mutableListOf<String>()
                val whitelistArr = json.optJSONArray("connected_ads")
                if (whitelistArr != null && whitelistArr.length() > 0) {
                    for (i in 0 until whitelistArr.length()) {
                        whitelist.add(whitelistArr.optString(i))
                    }
                }
                config.whitelist = whitelist
                val blacklist = mutableListOf<String>()
                val blacklistArr = json.optJSONArray("next_api_list")
                if (blacklistArr != null && blacklistArr.length() > 0) {
                    for (i in 0 until blacklistArr.length()) {
                        blacklist.add(blacklistArr.optString(i))
                    }
                }
                config.blacklist = blacklist
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return config
        }

    }
}
