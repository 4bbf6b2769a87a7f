/*
 * Service connection that hands a bound certificate-provider interface to a waiting thread through
 * a blocking queue. On connect it wraps the binder. It uses the local object when the service
 * lives in this process and an AIDL proxy otherwise, then puts the result on the queue that
 * ExternalCertSigner blocks on.
 */
package app.vpn4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.vpn.aidl.ExternalCertificateProvider;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ExternalCertConnection implements ServiceConnection {
    public final BlockingQueue queue;
    public volatile boolean connected;

    public ExternalCertConnection(LinkedBlockingQueue linkedBlockingQueue) {
        this.queue = linkedBlockingQueue;
        this.connected = false;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The volatile flag lets only the first connect callback enqueue, so a reconnect does not
        // put a second provider into the signer's one-slot queue.
        if (!this.connected) {
            this.connected = true;
            try {
                ExternalCertificateProvider provider;
                if (iBinder == null) {
                    provider = null;
                } else {
                    IInterface localInterface = iBinder.queryLocalInterface("de.blinkt.openvpn.api.ExternalCertificateProvider");
                    provider = localInterface instanceof ExternalCertificateProvider ? (ExternalCertificateProvider) localInterface : new ExternalCertificateProvider.Stub.Proxy(iBinder);
                }
                this.queue.put(provider);
            } catch (InterruptedException unused) {
            }
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
