package server;

import android.text.TextUtils;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * One VPN server of the config: its address and per-protocol values (kept as the config gives
 * them, encoded), its country, ports, and the ping (timestamp, ms) and load (latency, %) measured
 * or served for it.
 */
public class ServerNode implements Serializable {
    /**
     * Kept to Java serialization, so every field added must be serializable too.
     */
    public String host;
    public String protocol;
    public String version;
    public String description;
    public String alias;
    public String tag;
    public String label;
    public String remark;
    public String note;
    public String sign;
    public String secret;
    public String countryCode;
    public String city;
    /** The country name the lists group servers under. */
    public String name;
    /** The NUT port. */
    public int rank;
    /** The V2Ray port. */
    public int level;
    /** The IKEv2 port. */
    public int weight;
    public int serverId;
    public String id;
    public long timestamp;
    public int latency;
    public boolean isFast;

    /**
     * The country, and the city after it when the config names one, e.g. "Netherlands Amsterdam".
     */
    public String getDisplayName() {
        // TextUtils.isEmpty treats null and "" alike, so a node with no city gives just the name.
        return TextUtils.isEmpty(city) ? name : name + " " + city;
    }

    public String getServerName() {
        return name;
    }

    /**
     * Shows the flag of the server's country.
     */
    public void setFlagImage(ImageView view) {
        view.setImageResource(app.utils.CountryFlags.getFlagResId(countryCode));
    }

    @Override
    public String toString() {
        return getDisplayName() + " " + host + " " + timestamp + "ms";
    }
}
