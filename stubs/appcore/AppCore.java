package appcore;

import android.content.Context;

import eb.ComponentContainer;
import util.AppContext;

/**
 * Stand-in for Firebase's FirebaseApp (not served): the default app over the application's context
 * (which Firebase takes at process start), and its components: the context and the app itself. An
 * app here is never deleted.
 */
public final class AppCore {
    private static AppCore instance;

    public final Context context;
    public final ComponentContainer components;

    private AppCore(Context context) {
        this.context = context;
        this.components = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                if (type == Context.class) {
                    return type.cast(AppCore.this.context);
                }
                return type.isInstance(AppCore.this) ? type.cast(AppCore.this) : null;
            }
        };
    }

    public static synchronized AppCore getInstance() {
        if (instance == null) {
            instance = new AppCore(AppContext.getContext());
        }
        return instance;
    }

    /**
     * Empty; FirebaseApp throws IllegalStateException once the app was deleted.
     */
    public void ensureNotDeleted() {
    }
}
