package de.blinkt.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for ics-openvpn's status service interface; A3 hands a profile its cached password
 * (type, profile uuid, password).
 */
public interface IServiceStatus extends IInterface {
    void A3(int type, String uuid, String password) throws RemoteException;

    abstract class Stub extends Binder implements IServiceStatus {
        public static IServiceStatus asInterface(IBinder binder) {
            // Remote binders give null here; AIDL wraps them in a proxy.
            return binder instanceof IServiceStatus ? (IServiceStatus) binder : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
