package adconfig;

import java.util.List;

/**
 * One ad place ("start", "home", "level", "conn"): its sources in waterfall order and how its ads
 * are cached and shown. Status 0 turns the place off; cacheMode 0 takes the newest cached ad, 1 the
 * oldest. Duration is the splash length in seconds; skipCountDown the seconds before a full-screen
 * native ad can be skipped; skipTextSize and closeSize are in dp.
 */
public final class AdConfigItem {
    public String placeId;
    public int status;
    public int cacheMode;
    public int style;
    /**
     * Tried in list order; each source prints through its own toString.
     */
    public List<AdSourceBean> adSources;
    public int duration;
    public int backCloseEnable;
    public int skipCountDown;
    public int skipTextSize;
    public String skipBackgroundColor;
    public int closeSize;
    public String closeColor;

    /**
     * Only the place, status, style and sources go into logs; the cache and display fields are
     * left out.
     */
    @Override
    public String toString() {
        return "place{" + placeId + ", status=" + status + ", style=" + style + ", sources=" + adSources + '}';
    }
}
