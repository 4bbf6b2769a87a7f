/*
 * Reads ambient light from the default light sensor. Events that follow the last accepted one too
 * closely are skipped, and the rest are sorted into a dark band and a bright band. Listener
 * declares no methods, so neither band leads to a call.
 */
package scanner;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class  LightSensorMonitor implements SensorEventListener {
    public final boolean enabled;
    public final SensorManager sensorManager;
    public final Sensor lightSensor;
    public long lastEventTime;
    public Listener listener;

    public LightSensorMonitor(Context mActiviy) {
        sensorManager = (SensorManager) mActiviy.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on a device with no light sensor.
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        enabled = true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (enabled) {
            // lastEventTime starts at 0, so the first event always passes the time check.
            long now = System.currentTimeMillis();
            long sinceLast = now - lastEventTime;
            // Events closer than 200 ms to the previous one are ignored.
            if (sinceLast < 200L) {
                return;
            }
            lastEventTime = now;
            if (listener != null) {
                // For a light sensor, values[0] is the illuminance in lux. A reading above 45 and
                // below 100 falls in neither band.
                float ambientLightLux = sensorEvent.values[0];
                if (ambientLightLux <= 45) {
                    // Dark: the listener has no callback to notify.
                } else if (ambientLightLux >= 100) {
                    // Bright: the listener has no callback to notify.
                }
            }
        }
    }

    public interface Listener {
    }
}
