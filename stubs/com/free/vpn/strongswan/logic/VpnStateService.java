/*
 * Keeps the IKEv2 state and error, reachable through a binder or the static instance set in
 * onCreate; setState posts each change to the main thread, so getState shows it only after that
 * task runs.
 */
package com.free.vpn.strongswan.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for strongSwan's VPN state service (bound in this process): the IKEv2 state and error
 * that the charon stand-in sets, told to the registered listeners on the main thread.
 */
public class VpnStateService extends Service {
    public static VpnStateService instance;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.DISABLED;
    private ErrorState errorState = ErrorState.NO_ERROR;

    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    public enum ErrorState {
        NO_ERROR,
        AUTH_FAILED,
        PEER_AUTH_FAILED,
        LOOKUP_FAILED,
        UNREACHABLE,
        GENERIC_ERROR
    }

    public interface Listener {
        void stateChanged();
    }

    public static class Binder extends android.os.Binder {
        public final VpnStateService service;

        public Binder(VpnStateService service) {
            this.service = service;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder(this);
    }

    public void registerListener(Listener listener) {
        listeners.add(listener);
    }

    public State getState() {
        return state;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    public void setState(State newState, ErrorState newError) {
        handler.post(() -> {
            state = newState;
            errorState = newError;
            for (Listener listener : listeners) {
                listener.stateChanged();
            }
        });
    }
}
