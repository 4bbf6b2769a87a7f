package app.util2;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

public final class TimeUtil {

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    static {
        new SimpleDateFormat("dd/MM/yyyy");
    }

    /**
     * Returns the absolute milliseconds between now and the timestamp, divided by the unit.
     */
    public static long getElapsedTime(int unit, long timestamp) {
        // A unit of 0 throws ArithmeticException; e.g. unit 1000 with a 90500 ms gap gives 90.
        return Math.abs(System.currentTimeMillis() - timestamp) / ((long) unit);
    }

}
