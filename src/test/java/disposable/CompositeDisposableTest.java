/*
 * Unit tests of CompositeDisposable over RunnableDisposable children. They cover adding and taking
 * out many entries, and what dispose does to the children it still holds. They also cover how
 * failures thrown while disposing are reported. One failure is rethrown as itself; several come
 * wrapped in a CompositeException, and a child that does not fail is still disposed.
 */
package disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CompositeDisposableTest {

    @Test
    public void removeTakesOutRemoveAndDisposeAlsoDisposesAndDisposeClosesTheRest() {
        CompositeDisposable composite = new CompositeDisposable();
        List<Disposable> items = new ArrayList<>();
        // 40 entries make the hash set grow twice and probe past taken slots.
        for (int i = 0; i < 40; i++) {
            Disposable d = new RunnableDisposable(() -> { });
            items.add(d);
            assertTrue(composite.add(d));
        }
        // Per group of four: index 0 is removed without disposing and index 1 is removed and
        // disposed, while indexes 2 and 3 stay in the set.
        for (int i = 0; i < 40; i += 4) {
            assertTrue(composite.remove(items.get(i)));
            assertTrue(composite.removeAndDispose(items.get(i + 1)));
        }
        // A second remove of an entry already taken out finds nothing.
        assertFalse(composite.remove(items.get(0)));
        composite.dispose();
        for (int i = 0; i < 40; i++) {
            // Only indexes with i % 4 == 0 stay live. Index 1 was disposed by removeAndDispose,
            // and 2 and 3 by the composite's dispose.
            assertEquals("item " + i, i % 4 != 0, items.get(i).isDisposed());
        }
        Disposable late = new RunnableDisposable(() -> { });
        // Once disposed, the composite refuses new entries and disposes them at once.
        assertFalse(composite.add(late));
        assertTrue(late.isDisposed());
    }

    @Test
    public void disposeReachesEveryChildAndReportsTheirFailures() {
        IllegalStateException first = new IllegalStateException("first");
        CompositeDisposable one = new CompositeDisposable();
        one.add(new RunnableDisposable(() -> { throw first; }));
        try {
            one.dispose();
            fail();
        } catch (IllegalStateException e) {
            assertSame(first, e);
        }

        CompositeDisposable two = new CompositeDisposable();
        RunnableDisposable quiet = new RunnableDisposable(() -> { });
        two.add(new RunnableDisposable(() -> { throw first; }));
        two.add(quiet);
        two.add(new RunnableDisposable(() -> { throw new IllegalArgumentException("second"); }));
        try {
            two.dispose();
            fail();
        } catch (CompositeException e) {
            // Two children threw, so the exception holds two causes.
            assertEquals(2, e.size());
        }
        assertTrue(quiet.isDisposed());
    }
}
