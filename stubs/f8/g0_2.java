package f8;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.zzbdz;

/**
 * Stand-in for Google Mobile Ads' ad loader builder binder under its obfuscated name: V1 takes the
 * native ad callback, B1 the options, P1 the AdListener, a() builds the loader.
 */
public class g0_2 {
    final String adUnitId;
    sw nativeAdListener;
    q3_2 adListener;

    public g0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void V1(sw listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void B1(zzbdz options) throws RemoteException {
    }

    public void P1(q3_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public b3_2 a() throws RemoteException {
        return new b3_2(this);
    }
}
