/*
 * Robolectric tests of AdManager's load, cache and show flow, each set up through AdsTestSupport
 * with places made of sources. A test asks AdManager.getInstance2() to load or show, runs queued
 * work with idle(), and then checks several things: the result recorded in a Loaded or Shown
 * holder, the manager's loading flag, its cache, the sent reports and the ad's style.
 * AdRequest.noFillUnitIds lists unit ids that answer with no fill.
 */
package ads3;

import static ads3.AdsTestSupport.idle;
import static ads3.AdsTestSupport.place;
import static ads3.AdsTestSupport.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import a8.AdRequest;
import app.ads.fullscreen.BaseAd;
import app.data.AppPreferences;
import app.util2.AdsPrefs;
import report.ReportSender;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Place "level" has two sources of type int, u1 then u2, and "conn" has one reward source.
        // The second argument of place is the style, which the style-four test sets to 4.
        AdsTestSupport.setUp(place("level", 0, source("admob", "int", "u1"), source("admob", "int", "u2")),
                place("conn", 0, source("admob", "reward", "r1")));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Starts a load, runs the queued work, and returns whatever ad reached the callback, or null
     * if none did.
     */
    private BaseAd load(String placeId) {
        AdsTestSupport.Loaded loaded = new AdsTestSupport.Loaded();
        AdManager.getInstance2().loadAd(placeId, loaded);
        idle();
        return loaded.ad;
    }

    @Test
    public void aPlaceLoadsItsSourcesInOrderAndMovesOnAfterANoFill() {
        AdRequest.noFillUnitIds.add("u1");
        AdManager manager = AdManager.getInstance2();
        AdsTestSupport.Loaded loaded = new AdsTestSupport.Loaded();
        manager.loadAd("level", loaded);
        // The flag is already set before idle runs any queued work, so loadAd marks the place as
        // loading at once.
        assertTrue(manager.isLoading(manager.getPlaceConfig("level")));
        idle();

        // u1 was marked no-fill, so the load falls through to u2, the place's second source, and
        // the ad comes fresh rather than from the cache.
        assertEquals("u2", loaded.ad.config.getPlacementId());
        assertFalse(loaded.fromCache);
        assertFalse(manager.isLoading(manager.getPlaceConfig("level")));
        // The last report lists both tried unit ids in order, u1 with match 0 and then u2 with
        // match 1.
        String report = ReportSender.sent.get(ReportSender.sent.size() - 1);
        assertTrue(report, report.matches(".*\"ad_key\":\"u1\".*\"match\":\"0\".*\"ad_key\":\"u2\".*\"match\":\"1\".*"));
    }

    @Test
    public void theLoadingFlagHoldsWhileTheNextSourceLoadsAndClearsAfterTheLast() {
        // The first source's config gets its status switched to 0; the place still starts loading.
        AdsTestSupport.setUp(place("level", 0, source("admob", "int", "u1").replace("\"status\": 1", "\"status\": 0"),
                source("admob", "int", "u2")));
        AdManager manager = AdManager.getInstance2();
        manager.loadAd("level", null);
        assertTrue(manager.isLoading(manager.getPlaceConfig("level")));

        // u2 is marked no-fill only after the load began, so it fails when reached; with no source
        // left, the flag clears.
        AdRequest.noFillUnitIds.add("u2");
        idle();
        assertFalse(manager.isLoading(manager.getPlaceConfig("level")));
    }

    @Test
    public void aLoadedAdIsCachedReusedAndExpiresWithAge() {
        BaseAd ad = load("level");
        AdsTestSupport.Loaded again = new AdsTestSupport.Loaded();
        AdManager.getInstance2().loadAd("level", again);
        assertSame(ad, again.ad);
        assertTrue(again.fromCache);

        // Ages the ad by 59 minutes. The cache then returns null for the place, and the next load
        // fetches a new ad and drops the old one from cachedAds.
        ad.loadTime -= 59 * 60 * 1000L;
        assertNull(AdManager.getInstance2().getCachedAd("level"));
        BaseAd fresh = load("level");
        assertNotSame(ad, fresh);
        assertFalse(AdManager.getInstance2().cachedAds.contains(ad));
    }

    @Test
    public void aCachedFullScreenAdShowsOnceAndItsCloseReachesTheCaller() {
        BaseAd ad = load("level");
        AdsTestSupport.Shown shown = new AdsTestSupport.Shown();
        AdManager.getInstance2().showAd(activity, "level", shown);
        idle();

        assertTrue(shown.shown);
        assertTrue(shown.closed);
        // Showing takes the ad out of the cache, so a second show right after finds nothing and
        // reports -4.
        assertFalse(AdManager.getInstance2().cachedAds.contains(ad));
        AdsTestSupport.Shown second = new AdsTestSupport.Shown();
        AdManager.getInstance2().showAd(activity, "level", second);
        assertEquals("-4", second.error);
    }

    @Test
    public void aRewardedAdIsKeptWhereShowLooksForIt() {
        // The rewarded place's ad must be stored where showAd looks, or the show below would never
        // close.
        BaseAd ad = load("conn");
        assertNotNull(ad);
        AdsTestSupport.Shown shown = new AdsTestSupport.Shown();
        AdManager.getInstance2().showAd(activity, "conn", shown);
        idle();
        assertTrue(shown.closed);
    }

    @Test
    public void styleFourTakesTheNextStyleAfterEachShowOfThePlacesSource() {
        AdsTestSupport.setUp(place("level", 4, source("admob", "int", "u1")));
        int first = load("level").style;
        AdManager.getInstance2().showAd(activity, "level", new AdsTestSupport.Shown());
        idle();
        // With style 4, each show moves the source on to the next style in 1 to 3. A first style
        // of 3 gives 3 % 3 + 1 = 1; a first style of 1 gives 2.
        assertEquals(first % 3 + 1, load("level").style);
    }

    @Test
    public void theVipFlagAndTheRestrictedRegionRefuseAds() {
        // With the VIP flag set, a load fails with -100 and a show with -4.
        AdsPrefs.getInstance().putBoolean2("key_is_vip_s1", true, true);
        AdsTestSupport.Loaded vip = new AdsTestSupport.Loaded();
        AdManager.getInstance2().loadAd("level", vip);
        idle();
        assertEquals("-100", vip.error);
        AdsTestSupport.Shown shown = new AdsTestSupport.Shown();
        AdManager.getInstance2().showAd(activity, "level", shown);
        assertEquals("-4", shown.error);

        AdsPrefs.getInstance().putBoolean2("key_is_vip_s1", false, true);
        // Country "cn" plus a recent ads-request time make the load fail with -1300, with no idle
        // needed.
        AppPreferences.putSecureString("key_user_country_test", "cn");
        AppPreferences.putLong("key_last_ads_request_ms", System.currentTimeMillis());
        AdsTestSupport.Loaded restricted = new AdsTestSupport.Loaded();
        AdManager.getInstance2().loadAd("level", restricted);
        assertEquals("-1300", restricted.error);
    }
}
