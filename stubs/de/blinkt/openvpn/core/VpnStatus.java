package de.blinkt.openvpn.core;

import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ics-openvpn's status hub: state listeners, and the state updates the OpenVPN
 * stand-in service reports to them.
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
    }

    public static void logException(Exception e) {
        e.printStackTrace();
    }
}
