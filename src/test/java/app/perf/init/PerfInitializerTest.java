/*
 * Builds PerfInitializer twice and checks which start-up effects repeat. Each construction adds
 * one listener to the shared AppStateWatcher, while the watcher's registration and the
 * AppStartTrace instance stay single. Passing Runnable::run as the last argument runs any Runnable
 * handed to it at once on the calling thread, so the effects are in place when each constructor
 * returns.
 */
package app.perf.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appcore.AppCore;
import appcore.StartupInfo;
import appstate.AppStateWatcher;

@RunWith(RobolectricTestRunner.class)
public class PerfInitializerTest {

    @Test
    public void eachStartAddsASessionListenerWhileTheWatcherAndStartTraceRegisterOnce() {
        AppStateWatcher watcher = AppStateWatcher.getInstance();
        // The watcher is a process-wide instance, so the test takes the count first and later
        // checks the difference.
        int listeners = watcher.listeners.size();

        new PerfInitializer(AppCore.getInstance(), new StartupInfo(), Runnable::run);
        AppStartTrace trace = AppStartTrace.y;
        new PerfInitializer(AppCore.getInstance(), new StartupInfo(), Runnable::run);

        assertTrue(watcher.registered);
        assertEquals(listeners + 2, watcher.listeners.size());
        // The instance read between the two constructions is still the one held after the second.
        assertSame(trace, AppStartTrace.y);
        assertTrue(trace.a);
        assertTrue(trace.f instanceof Application);
        assertTrue(SessionManager.getInstance().gaugeCollectionStarted);
    }
}
