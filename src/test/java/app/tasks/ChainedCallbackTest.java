/*
 * Covers two uses of ChainedCallback. As a task continuation, it hands a fetch outcome to a_2,
 * whose effect shows up in shared preferences. As a pair of DeferredValue handlers, it runs them
 * one after the other. The task helper builds PendingTask stubs with a chosen success flag and
 * exception.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.internal.a_2;
import com.google.firebase.remoteconfig.internal.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import async.PendingTask;
import errors.ThrottledException;
import inject.DeferredValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChainedCallbackTest {

    @Test
    public void fetchOutcomeIsStoredAsTheLastFetchStatus() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fetch", Context.MODE_PRIVATE);
        a_2 handler = new a_2(new b_2(prefs));

        // A successful task stores status -1 and the Date's millis, 42, as the fetch time.
        new ChainedCallback(handler, new Date(42)).then(task(true, null));
        assertEquals(-1, prefs.getInt("last_fetch_status", 0));
        assertEquals(42, prefs.getLong("last_fetch_time_in_millis", 0));
        // A throttling failure stores 2, while another exception such as IOException stores 1.
        new ChainedCallback(handler, new Date(43)).then(task(false, new ThrottledException("too often")));
        assertEquals(2, prefs.getInt("last_fetch_status", 0));
        new ChainedCallback(handler, new Date(44)).then(task(false, new IOException()));
        assertEquals(1, prefs.getInt("last_fetch_status", 0));
        // A failed task with no exception also stores 1.
        new ChainedCallback(handler, new Date(45)).then(task(false, null));
        assertEquals(1, prefs.getInt("last_fetch_status", 0));
        // Only the successful fetch writes the time, so it stays at 42 through the three failures.
        assertEquals(42, prefs.getLong("last_fetch_time_in_millis", 0));
    }

    @Test
    public void handlersRunInOrderAndAFailingFirstStopsTheSecond() {
        List<String> calls = new ArrayList<>();
        DeferredValue.Handler second = provider -> calls.add("second");
        new ChainedCallback((DeferredValue.Handler) provider -> calls.add("first"), second).handle(null);
        // The first handler's exception propagates out of handle, and the second handler does not
        // run.
        assertThrows(IllegalStateException.class, () -> new ChainedCallback(
                (DeferredValue.Handler) provider -> { throw new IllegalStateException(); }, second).handle(null));

        // Only the two entries from the first chain are present; the failing chain added none.
        assertEquals(List.of("first", "second"), calls);
    }

    private static PendingTask task(boolean successful, Exception exception) {
        return new PendingTask() {
            @Override
            public boolean isSuccessful() {
                return successful;
            }

            @Override
            public Exception getException() {
                return exception;
            }
        };
    }
}
