package de.blinkt.openvpn.core;

import android.content.Context;

/**
 * Stand-in for ics-openvpn's log entry: its level, the time it was logged and its text, given
 * directly or as a string resource.
 */
public class LogItem {
    private final VpnStatus.LogLevel level;
    private final long logtime = System.currentTimeMillis();
    private final String message;
    private final int resId;

    public LogItem(VpnStatus.LogLevel level, String message) {
        this.level = level;
        this.message = message;
        this.resId = 0;
    }

    public LogItem(VpnStatus.LogLevel level, int resId) {
        this.level = level;
        this.message = null;
        this.resId = resId;
    }

    public VpnStatus.LogLevel getLogLevel() {
        return level;
    }

    public long getLogtime() {
        return logtime;
    }

    /**
     * -1: no verbosity of its own, the level decides.
     */
    public int getVerbosityLevel() {
        return -1;
    }

    public String getString(Context context) {
        return message != null ? message : context.getString(resId);
    }
}
