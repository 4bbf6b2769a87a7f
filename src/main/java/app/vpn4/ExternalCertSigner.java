/*
 * Signs data by binding to an external certificate-provider service and calling it over AIDL from
 * the VPN service's thread. signData binds with ExternalCertConnection and blocks on a one-slot
 * queue until the connection delivers the provider. It then asks the provider to sign and unbinds
 * afterwards. Every failure, checked or not, leaves the method through sneakyThrow.
 */
package app.vpn4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.security.KeyChainException;

import app.vpn.aidl.ExternalCertificateProvider;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.concurrent.LinkedBlockingQueue;

public final class ExternalCertSigner {
    public static byte[] signData(OpenVPNService openVPNService, byte[] data, Bundle bundle) {
        try {
            Context applicationContext = openVPNService.getApplicationContext();
            Looper myLooper = Looper.myLooper();
            // take() below waits for onServiceConnected, which is delivered on the main thread, so
            // calling from there would wait forever.
            if (myLooper != null && myLooper == applicationContext.getMainLooper()) {
                throw new IllegalStateException("calling this from your main thread can lead to deadlock");
            }
            LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue(1);
            ExternalCertConnection externalCertConnection = new ExternalCertConnection(linkedBlockingQueue);
            Intent intent = new Intent("de.blinkt.openvpn.api.ExternalCertificateProvider");
            intent.setPackage(null);
            // Flag 1 is BIND_AUTO_CREATE, which starts the provider service if it is not already
            // running.
            if (applicationContext.bindService(intent, externalCertConnection, 1)) {
                try {
                    ExternalCertificateProvider externalCertificateProvider = (ExternalCertificateProvider) linkedBlockingQueue.take();
                    try {
                        byte[] signData = externalCertificateProvider.signData(data, bundle);
                        if (signData == null) {
                            // If signData returns null, the same input goes to processBytes and
                            // that answer is returned instead.
                            signData = externalCertificateProvider.processBytes(data);
                        }
                        return signData;
                    } finally {
                        // Unbinding in finally releases the binding whether signing returns or
                        // throws a RemoteException.
                        applicationContext.unbindService(externalCertConnection);
                    }
                } catch (RemoteException e) {
                    throw new KeyChainException(e);
                }
            } else {
                throw new KeyChainException("could not bind to external authticator app: " + ((String) null));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
