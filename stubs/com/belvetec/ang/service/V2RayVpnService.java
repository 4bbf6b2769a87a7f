package com.belvetec.ang.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import java.io.Serializable;

/**
 * Stand-in for the V2Ray core's service (its Go library does not run here). It answers on the
 * service action with the activity broadcasts the app listens for: a start reports 31 (started),
 * a delay test (6) reports 61 with a passing result, a stop (4) reports 41, a register (1) reports
 * 11. No traffic is carried.
 */
public class V2RayVpnService extends Service {
    public static final String ACTION_SERVICE = "com.belvetec.ang.action.service";
    public static final String ACTION_ACTIVITY = "com.belvetec.ang.action.activity";

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra("key", 0)) {
                case 1:
                    send(11, null);
                    break;
                case 6:
                    send(61, true);
                    break;
                case 4:
                    send(41, null);
                    stopSelf();
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(ACTION_SERVICE), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        send(31, null);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void send(int key, Boolean testResult) {
        Intent intent = new Intent(ACTION_ACTIVITY);
        intent.setPackage(getPackageName());
        intent.putExtra("key", key);
        intent.putExtra("content", (Serializable) "");
        if (testResult != null) {
            intent.putExtra("test_result", testResult.booleanValue());
        }
        sendBroadcast(intent);
    }
}
