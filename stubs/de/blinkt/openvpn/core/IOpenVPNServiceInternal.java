package de.blinkt.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for ics-openvpn's service control interface; C0 is its stopVPN under the name the app
 * calls. Only the in-process binder of the stand-in service is handed out.
 */
public interface IOpenVPNServiceInternal extends IInterface {
    boolean C0(boolean replaceConnection) throws RemoteException;

    abstract class Stub extends Binder implements IOpenVPNServiceInternal {
        public static IOpenVPNServiceInternal asInterface(IBinder binder) {
            // Remote binders give null here; AIDL wraps them in a proxy.
            return binder instanceof IOpenVPNServiceInternal ? (IOpenVPNServiceInternal) binder : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
