/*
 * Caches camera characteristic values per key so repeated lookups skip the platform query.
 */
package android.camera.compat;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;

public final class CameraCharacteristicsCache {
    public final HashMap cache = new HashMap();
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsCache(CameraCharacteristics cameraCharacteristics) {
        this.characteristics = cameraCharacteristics;
    }

    public final <T> T get(CameraCharacteristics.Key<T> key) {
        Object obj;
        // The lock makes the read, the platform query and the put one step, so two threads cannot
        // both fill the same key.
        synchronized (this) {
            obj = this.cache.get(key);
            // Null results are not stored, so a key the device lacks is queried again on every
            // call.
            if (obj == null && (obj = this.characteristics.get(key)) != null) {
                this.cache.put(key, obj);
            }
        }
        return (T) obj;
    }
}
