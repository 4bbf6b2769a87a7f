/*
 * Checks that RewardedInterstitialAdLoader.load hands a loaded ad to its callback when called on
 * the main thread, and refuses a call from another thread with an IllegalStateException.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.px0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import a8.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class RewardedInterstitialAdLoaderTest {

    @Test
    public void aLoadOnTheMainThreadReachesItsCallbackAndALoadOffItIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdRequest request = new AdRequest(new AdRequest.Builder());
        Object[] loaded = new Object[1];
        px0 callback = new px0() {
            @Override
            public void d(Object ad) {
                loaded[0] = ad;
            }
        };
        RewardedInterstitialAdLoader.load(context, "ri-unit", request, callback);
        // The callback is delivered through the main looper, so it runs only once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded[0] instanceof RewardedInterstitialAdLoader);

        Throwable[] refused = new Throwable[1];
        // The lambda cannot assign a local, so the caught exception goes into a one-slot array.
        Thread other = new Thread(() -> {
            try {
                RewardedInterstitialAdLoader.load(context, "ri-unit", request, callback);
            } catch (IllegalStateException e) {
                refused[0] = e;
            }
        });
        other.start();
        // Joining makes sure the other thread has stored the exception before it is read.
        other.join();
        assertEquals("#008 Must be called on the main UI thread.", refused[0].getMessage());
    }
}
