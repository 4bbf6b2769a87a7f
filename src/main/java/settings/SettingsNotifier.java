package settings;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the screens that follow the browser settings that one of them changed: each listener gets
 * the kind of change (2: a switch of the settings dialog) and a context.
 */
public final class SettingsNotifier {
    public interface Listener {
        void onSettingsChanged(int kind, Context context);
    }

    /**
     * A plain list; a listener added twice is told twice.
     */
    public static final List<Listener> listeners = new ArrayList<>();

    public static void notifyChanged(int kind, Context context) {
        // Iterates a copy, so a listener may add or remove listeners during its callback without
        // ConcurrentModificationException.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSettingsChanged(kind, context);
        }
    }
}
