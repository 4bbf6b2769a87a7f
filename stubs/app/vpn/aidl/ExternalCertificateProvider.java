package app.vpn.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for ics-openvpn's AIDL interface "de.blinkt.openvpn.api.ExternalCertificateProvider"
 * (an app that signs with a key it holds). No such app runs here, so the remote proxy signs
 * nothing.
 */
public interface ExternalCertificateProvider extends IInterface {
    byte[] signData(byte[] data, Bundle extra) throws RemoteException;

    byte[] processBytes(byte[] data) throws RemoteException;

    abstract class Stub {
        public static class Proxy implements ExternalCertificateProvider {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public byte[] signData(byte[] data, Bundle extra) {
                // Returns null; a generated AIDL proxy would transact with remote.
                return null;
            }

            @Override
            public byte[] processBytes(byte[] data) {
                return null;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
