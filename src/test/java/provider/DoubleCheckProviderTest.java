/*
 * Checks DoubleCheckProvider.of. The wrapped ScopedProvider is called once and its object comes
 * back on every later get. A get that re-enters itself and ends with another object than the inner
 * call fails with IllegalStateException.
 */
package provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import org.junit.Test;

public class DoubleCheckProviderTest {

    @Test
    public void callsTheDelegateOnceAndKeepsItsResult() {
        AtomicInteger calls = new AtomicInteger();
        Provider<Object> once = DoubleCheckProvider.of((ScopedProvider<Object>) () -> {
            calls.incrementAndGet();
            return new Object();
        });
        assertSame(once.get(), once.get());
        assertEquals(1, calls.get());
    }

    @Test
    public void aRecursiveCallWithAnotherResultFails() {
        Provider<?>[] self = new Provider<?>[1];
        AtomicInteger depth = new AtomicInteger();
        self[0] = DoubleCheckProvider.of((ScopedProvider<Object>) () -> {
            // Only the outer call, at depth 0, re-enters. The inner call returns its own object,
            // which the outer call's new object contradicts.
            if (depth.getAndIncrement() == 0) {
                self[0].get();
            }
            return new Object();
        });
        assertThrows(IllegalStateException.class, () -> self[0].get());
    }
}
