package app.capture;

import android.content.Context;

import sdk.AppExecutors;

/**
 * Stand-in for the Facebook SDK's task (an R8-merged runnable, not served) that writes a value of
 * the SDK's user data store into its preferences: target is the key, argument the value. Kind 2 is
 * the only one the code creates.
 */
public final class StoreTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public StoreTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        AppExecutors.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .edit().putString((String) target, (String) argument).apply();
    }
}
