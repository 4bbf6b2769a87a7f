/*
 * Tests two paths through the font loader under Robolectric. In the first, a dispatcher hands one
 * load's result to every callback queued under the same key. In the second, a load is answered
 * from the typeface cache. The first test seeds the shared pending-request map directly, runs the
 * load through an AsyncResultTask that posts its result to a main-looper handler, and then turns
 * that looper so the delivery happens.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.core.provider.FontRequest;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The request names an authority that no provider serves, so any real fetch fails.
     */
    private final FontRequest request =
            new FontRequest("fonts.missing", "fonts.missing", "name=Roboto", Collections.emptyList());

    @Test
    public void aLoadIsDeliveredOnTheHandlerToEveryWaitingCallbackOnce() {
        List<String> got = new ArrayList<>();
        ArrayList<Consumer<FontLoader.FontResult>> waiting = new ArrayList<>();
        waiting.add(r -> got.add("a" + r.resultCode));
        waiting.add(r -> got.add("b" + r.resultCode));
        // The dispatcher looks callbacks up by this key, so it must match the key passed to
        // loadFont.
        FontLoader.pendingRequests.put("roboto", waiting);
        PendingCallbackDispatcher dispatcher = new PendingCallbackDispatcher("roboto");

        // No provider serves the authority, so the load answers -1.
        new AsyncResultTask<>(new Handler(Looper.getMainLooper()),
                () -> FontLoader.loadFont("roboto", context, request, 0), dispatcher).run();
        shadowOf(Looper.getMainLooper()).idle();
        // A second result after delivery must add nothing to the list, which shows that each
        // waiting callback ran only once.
        dispatcher.accept(new FontLoader.FontResult(1));

        assertEquals(Arrays.asList("a-1", "b-1"), got);
    }

    @Test
    public void aCachedTypefaceIsReturnedWithoutAFetch() {
        // Seeding the cache under the key makes loadFont return that typeface with code 0, not the
        // -1 that the unserved provider gives.
        FontLoader.typefaceCache.put("cached", Typeface.DEFAULT);
        FontLoader.FontResult result = FontLoader.loadFont("cached", context, request, 0);
        assertSame(Typeface.DEFAULT, result.typeface);
        assertEquals(0, result.resultCode);
    }
}
