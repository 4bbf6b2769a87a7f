/*
 * Packs two untyped values that three unrelated callbacks reinterpret: then() records a task's
 * outcome through a handler and a Date, apply() runs a SQL string with bind arguments on a
 * database, and handle() forwards a provider to two handlers in turn. Which types first and second
 * must hold depends on the method the instance is called through, and a mismatch surfaces as a
 * ClassCastException at call time.
 */
package app.tasks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.facebook.internal.v0_2;

import java.util.Date;

import async.PendingTask;
import async.TaskContinuation;
import errors.ThrottledException;
import inject.DeferredValue;
import inject.ValueProvider;

public final class ChainedCallback implements Function, v0_2.a_2, DeferredValue.Handler, TaskContinuation {
    public final Object first;
    public final Object second;

    public ChainedCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object then(PendingTask task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) this.first;
        Date date = (Date) this.second;
        int[] retryIntervals = com.google.firebase.remoteconfig.internal.a_2.k;
        // Success writes status -1 together with the Date's millisecond time, while failures write
        // only the status and leave the stored time as it was.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = handler.h;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with a null exception writes nothing; in every case the same task is
            // returned unchanged.
            if (exception != null) {
                if (exception instanceof ThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 throttledMetadata = handler.h;
                    synchronized (throttledMetadata.b) {
                        throttledMetadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 failedMetadata = handler.h;
                    synchronized (failedMetadata.b) {
                        failedMetadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) this.first;
        Object[] objArr = (Object[]) this.second;
        ((SupportSQLiteDatabase) obj).execSQL(str, objArr);
        return null;
    }

    @Override
    public final void handle(ValueProvider provider) {
        DeferredValue.Handler firstHandler = (DeferredValue.Handler) this.first;
        DeferredValue.Handler secondHandler = (DeferredValue.Handler) this.second;
        // Order is fixed: first runs before second, and an exception from first means second is
        // never called.
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }
}
