package de.blinkt.openvpn.core;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import java.util.LinkedList;
import java.util.Vector;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ics-openvpn's status hub: state listeners, and the state updates the OpenVPN
 * stand-in service reports to them; the log, which also records each state update, and its
 * listeners.
 */
public class VpnStatus {
    private static final CopyOnWriteArrayList<StateListener> stateListeners = new CopyOnWriteArrayList<>();

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    public static void addStateListener(StateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public static void updateStateString(String state, String msg, ConnectionStatus level) {
        for (StateListener listener : stateListeners) {
            listener.updateState(state, msg, 0, level, null);
        }
        newLogItem(new LogItem(LogLevel.INFO, msg == null || msg.isEmpty() ? state : state + " " + msg));
    }

    /**
     * Levels of the log, with the number a log view compares against its own level.
     */
    public enum LogLevel {
        ERROR(-2), WARNING(1), INFO(2), VERBOSE(3), DEBUG(4);

        private final int level;

        LogLevel(int level) {
            this.level = level;
        }

        public int getInt() {
            return level;
        }
    }

    public interface LogListener {
        void newLog(LogItem logItem);
    }

    /** The log so far; readers and writers lock on VpnStatus.class. */
    public static final LinkedList<LogItem> logbuffer = new LinkedList<>();
    public static final Vector<LogListener> logListener = new Vector<>();
    /** The handler of a log file writer; there is none here, so it stays null. */
    public static Handler mLogFileHandler;

    public static synchronized LogItem[] getlogbuffer() {
        return logbuffer.toArray(new LogItem[0]);
    }

    public static synchronized void newLogItem(LogItem item) {
        logbuffer.add(item);
        for (LogListener listener : logListener) {
            listener.newLog(item);
        }
    }

    public static void logInfo(int resId) {
        newLogItem(new LogItem(LogLevel.INFO, resId));
    }

    /**
     * The first line of a fresh log: the platform the tunnel runs on.
     */
    public static void logInformation() {
        newLogItem(new LogItem(LogLevel.INFO, "Android " + Build.VERSION.RELEASE + " " + Build.MODEL));
    }

    /**
     * Only prints the stack trace in this stub; ics-openvpn also adds an error entry to the log.
     */
    public static void logException(Exception e) {
        e.printStackTrace();
    }
}
