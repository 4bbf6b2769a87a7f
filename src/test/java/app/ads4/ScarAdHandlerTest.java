/*
 * Drives ScarAdHandler through signal collection for two formats and then the load and show of one
 * interstitial, checking the collected signals, the order of the handler's events and that no
 * error reached the list passed to the constructor.
 */
package app.ads4;

import static ads3.AdsTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.internal.ads.yv;
import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.ActivityCallback;
import ads.AdInfo;

@RunWith(RobolectricTestRunner.class)
public class ScarAdHandlerTest {

    @Test
    public void theScarAdapterCollectsSignalsThenLoadsAndShowsAnInterstitial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<GMAAdsError> errors = new ArrayList<>();
        ScarAdHandler adapter = new ScarAdHandler(errors::add, "4.9");
        yv result = new yv();
        a_2 group = new a_2();
        group.a = 2;
        boolean[] allIn = {false};
        group.b = () -> allIn[0] = true;
        adapter.a.requestFormatSignal(activity, true, group, result);
        adapter.a.requestFormatSignal(activity, false, group, result);
        // Signals arrive through the main looper, so allIn only turns true after idling.
        idle();
        assertTrue(allIn[0]);
        // Each signal joins its format number with an agent built from the version string "4.9"
        // given to the constructor.
        assertEquals("format=2;agent=UnityScar4.9", result.signals.get("gmaScarBiddingInterstitialSignal"));
        assertEquals("format=3;agent=UnityScar4.9", result.signals.get("gmaScarBiddingRewardedSignal"));

        ScarInterstitialAdHandler handler = new ScarInterstitialAdHandler();
        adapter.b(activity, new AdInfo("video", "q1", "unit1", "adString", 0), handler);
        idle();
        // Loading alone records only loaded; the rest waits for the activity callback that is
        // looked up below by the "video" key given in AdInfo.
        assertEquals(List.of("loaded"), handler.events);
        ((ActivityCallback) adapter.b.get("video")).onActivityReady(activity);
        idle();
        assertEquals(List.of("loaded", "opened", "impression", "closed"), handler.events);
        assertTrue(errors.isEmpty());
    }
}
