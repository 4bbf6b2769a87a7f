package gradient;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alsano.secure.fast.browser.base.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class GradientAnimator {
    public final TextView textView;

    public GradientAnimator(TextView textView, AttributeSet attrs) {
        this.textView = textView;
        int[] attr = {R.attr.colors, R.attr.simultaneousColors, R.attr.angle, R.attr.speed, R.attr.maxFPS};
        TypedArray typedArray = textView.getContext().obtainStyledAttributes(attrs, attr);

        // Integer.MIN_VALUE marks an attribute as unset, and each value falls back to its default
        // below.
        int colorsId = typedArray.getResourceId(0, Integer.MIN_VALUE);
        if (colorsId != Integer.MIN_VALUE) {
            colors = textView.getResources().getIntArray(colorsId);
        } else {
            colors = textView.getResources().getIntArray(R.array.default_gradient_colors);
        }

        simultaneousColors = typedArray.getInt(1, Integer.MIN_VALUE);
        angle = typedArray.getInt(2, Integer.MIN_VALUE);
        speed = typedArray.getInt(3, Integer.MIN_VALUE);
        maxFps = typedArray.getInt(4, Integer.MIN_VALUE);

        if (simultaneousColors == Integer.MIN_VALUE) {
            simultaneousColors = 2;
        }

        if (angle == Integer.MIN_VALUE) {
            angle = 45;
        }

        if (speed == Integer.MIN_VALUE) {
            speed = 1000;
        }

        if (maxFps == Integer.MIN_VALUE) {
            maxFps = 24;
        }

        // This is integer division, so the default 24 fps gives a 41 ms period. maxFPS must be
        // non-zero, and above 1000 the period becomes 0, which scheduleAtFixedRate rejects.
        frameDelay = 1000 / maxFps;

        // The TypedArray is returned once all values are read and must not be read after this.
        typedArray.recycle();
    }

    public int[] colors;
    public int simultaneousColors;
    public int angle;
    public int speed;
    public int maxFps;
    public int frameDelay;
    public ScheduledFuture<?> future = null;
    public GradientRunnable gradientTask;
    public ScheduledExecutorService executor;

    public long savedElapsed = 0;

    public final void start() {
        synchronized (this) { // Synchronize to ensure thread-safe access to 'future'
            if (future != null) { // If the animation is already running, do nothing
                return;
            }

            int width = textView.getWidth();
            int height = textView.getHeight();

            // Endpoints depend on the current size, so nothing starts before layout. The caller
            // must call again once the view is measured.
            if (width <= 0 || height <= 0) { // Check for valid dimensions
                return;
            }

            gradientTask = new GradientRunnable(textView, colors, simultaneousColors, angle, speed);

            // Resumes the colour blend from the progress saved by stop instead of
            // restarting it.
            gradientTask.elapsedTime = savedElapsed;

            // Each start gets its own single-thread executor, so frames run off the UI thread.
            executor = Executors.newSingleThreadScheduledExecutor(); // Create a scheduled executor service
            future = executor.scheduleAtFixedRate(gradientTask, 0, frameDelay, TimeUnit.MILLISECONDS); // Schedule the gradientTask at a fixed rate

        }
    }

    public final void stop() {
        synchronized (this) { // Synchronize to ensure thread-safe access to 'future'
            if (future != null) { // Check if the animation is currently running
                // Progress is saved before cancelling so the next start continues from the same
                // point.
                savedElapsed = gradientTask.elapsedTime;
                // Passing true interrupts a frame that is in progress.
                future.cancel(true); // Cancel the scheduled task
                executor.shutdown(); // Let the executor's thread end
                gradientTask = null; // Release the gradientTask reference
                future = null; // Release the future reference
            }
        }
    }
}
