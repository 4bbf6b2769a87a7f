package reactive;

import android.graphics.Path;

import com.google.android.gms.internal.ads.bj0;
import com.google.android.gms.internal.ads.ki2;
import com.google.android.gms.internal.ads.li2;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.ri0;
import com.google.crypto.tink.shaded.protobuf.k_2;

import callback.Callback2;
import plugins.ErrorPlugins;

public abstract class Platform {

    /**
     * Returns the Dalvik implementation when running on Dalvik, the other implementation elsewhere.
     */
    public static Platform forClass(Class type) {
        // java.vm.name must be set, or this throws. The comparison ignores case.
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            // Both implementations receive only the simple class name.
            return new ki2(type.getSimpleName());
        }
        return new li2(type.getSimpleName());
    }

    /**
     * These defaults return null and are meant to be overridden where supported.
     */
    public String getName() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public void subscribe(Observer2 observer) {
        // Null is rejected before subscribeActual runs.
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            // NullPointerExceptions from subscribeActual pass through unchanged.
            throw e;
        } catch (Throwable e) {
            // Both error hooks see the original throwable before it is wrapped.
            com.google.ads.mediation.unity.b_2.l(e);
            ErrorPlugins.onError(e);
            // Any other failure is reported wrapped in a NullPointerException
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            // The original failure stays reachable through getCause.
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract Path getPath(float startX, float startY, float endX, float endY);

    public abstract void logDebug(String message);

    public abstract void setCallback(Callback2 callback);

    public abstract void subscribeActual(Observer2 observer);

    public abstract void write(byte[] value, int offset, int length) throws k_2.b_2;

    public abstract void logInfo(String message);

    public abstract void update(byte[] input, int offset, int length);

    public abstract Platform withValue(Object value);

    public abstract ri0 getConfig();

    public abstract bj0 getState();

    public abstract nm0 getResult();
}
