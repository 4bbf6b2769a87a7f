package gradient;

import android.animation.ArgbEvaluator;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.lifecycle.x0;

import java.util.Arrays;

/**
 * Produces one frame per run. Over each duration in ms, every slot blends from one colour to the
 * next in the list, and then the list shifts by one.
 */
public final class GradientRunnable implements Runnable {
    public final int[] colors;
    public final TextView textView;
    public final Point[] endpoints;
    public final int duration;

    public long elapsedTime = 0;
    public long lastFrameTime = SystemClock.uptimeMillis();

    public final int[] currentColors;

    public int colorOffset = 0;

    public GradientRunnable(TextView textView, int[] colors, int numColors, int angle, int speed) {
        this.textView = textView;
        this.colors = colors;
        this.duration = speed;

        int width = textView.getWidth(), height = textView.getHeight();
        double angleRad = Math.toRadians(angle);
        Point center = new Point(width / 2, height / 2);
        // The line runs at angle degrees through the view centre. For example, at 45° on a
        // 200-wide view both points are offset by about ±141 on each axis.
        Point point1 = new Point((int) (center.x - width * Math.cos(angleRad)), (int) (center.y - width * Math.sin(angleRad)));
        Point point2 = new Point((int) (center.x + width * Math.cos(angleRad)), (int) (center.y + width * Math.sin(angleRad)));

        endpoints = new Point[2];
        // Both endpoint lookups must end non-null, because run() reads their coordinates. The
        // first tries the top edge, then the left edge; the second tries the bottom edge, then the
        // right edge.
        endpoints[0] = x0.i(point1, point2, new Point(0, 0), new Point(width, 0));
        if (endpoints[0] == null) {
            endpoints[0] = x0.i(point1, point2, new Point(0, 0), new Point(0, height));
        }

        endpoints[1] = x0.i(point1, point2, new Point(0, height), new Point(width, height));
        if (endpoints[1] == null) {
            endpoints[1] = x0.i(point1, point2, new Point(width, 0), new Point(width, height));
        }

        // LinearGradient needs at least two colours, so numColors must be at least 2. Extra slots
        // are zero-padded but overwritten on every frame.
        currentColors = Arrays.copyOf(colors, numColors);
    }

    @Override
    public final void run() {
        long currentTime = SystemClock.uptimeMillis();
        long uptime = currentTime - lastFrameTime; // Calculate the time difference since the last frame
        elapsedTime += uptime; // Update the total elapsed time
        float elapsedRatio = (float) elapsedTime / duration; // Calculate the ratio of elapsed time to total duration

        // Clamping makes a cycle's last frame land exactly on the next colour before the offset
        // advances. Time past the duration is dropped by the reset below.
        if (elapsedRatio > 1.0f) { // If the animation has completed a full cycle
            elapsedRatio = 1.0f; // Clamp the ratio to 1.0
        }

        for (int i = 0; i < currentColors.length; i++) {
            // Slot i blends colors[offset+i] into colors[offset+i+1], wrapping around. With 3
            // colours, offset 2 and i 0, it goes from colors[2] to colors[0].
            currentColors[i] = (int) new ArgbEvaluator().evaluate(elapsedRatio, colors[(colorOffset + i) % colors.length], colors[(colorOffset + i + 1) % colors.length]);
        }


        if (elapsedRatio == 1.0f) { // If the animation has completed a full cycle
            elapsedTime = 0; // Reset the elapsed time
            colorOffset = (colorOffset + 1) % colors.length; // Increment the color offset to cycle through colors
        }


        // Create a LinearGradient object using the endpoints and current colors
        LinearGradient linearGradient = new LinearGradient(
                endpoints[0].x, endpoints[0].y,
                endpoints[1].x, endpoints[1].y,
                currentColors, null, Shader.TileMode.CLAMP);

        textView.getPaint().setShader(linearGradient); // Set the LinearGradient as the shader of the TextView's paint
        // postInvalidate is used because this runs on the executor thread, not the UI thread.
        textView.postInvalidate(); // Invalidate the TextView to redraw it with the new gradient
        lastFrameTime = currentTime; // Update the timestamp of the last frame
    }
}
