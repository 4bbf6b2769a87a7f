/*
 * Supplies a built-in ads config as one JSON text. getDefault returns a fixed string holding a
 * top-level object with the network and sample mode, then a places array of four entries keyed by
 * placeId, each with its status, cache mode, style and an adSources array.
 */
package defaults;

/**
 * The ads config the app ships with, used until one is stored: four places with their AdMob
 * sources (Google's sample ad units) in waterfall order.
 */
public final class DefaultConfig {

    /**
     * Every source lists its type (open, int or adv_nav), a placement id, a floor of "0" and a
     * status of 1, in the order given within its place. The conn place reuses the sourceId
     * level_int, so that id appears under two places. Keys such as closeSize, skipCountDown or
     * layoutSize appear only on the entries that set them.
     */
    public static String getDefault() {
        return """
                {"adNetwork": "admob", "sampleMode": 0, "places": [
                  {"placeId": "start", "status": 1, "cacheMode": 0, "style": 0, "duration": 5, "adSources": [
                    {"sourceId": "start_open", "adNetwork": "admob", "type": "open", "placementId": "ca-app-pub-3940256099942544/9257395921", "floor": "0", "status": 1},
                    {"sourceId": "start_int", "adNetwork": "admob", "type": "int", "placementId": "ca-app-pub-3940256099942544/1033173712", "floor": "0", "status": 1}]},
                  {"placeId": "home", "status": 1, "cacheMode": 0, "style": 11, "closeSize": 24, "closeColor": "#99000000", "adSources": [
                    {"sourceId": "home_nav", "adNetwork": "admob", "type": "adv_nav", "placementId": "ca-app-pub-3940256099942544/2247696110", "floor": "0", "status": 1, "layoutSize": "big"}]},
                  {"placeId": "level", "status": 1, "cacheMode": 1, "style": 0, "adSources": [
                    {"sourceId": "level_int", "adNetwork": "admob", "type": "int", "placementId": "ca-app-pub-3940256099942544/1033173712", "floor": "0", "status": 1}]},
                  {"placeId": "conn", "status": 1, "cacheMode": 0, "style": 4, "backCloseEnable": 1, "skipCountDown": 5, "skipTextSize": 30,
                   "skipBackgroundColor": "#99000000", "closeSize": 30, "closeColor": "#99000000", "adSources": [
                    {"sourceId": "conn_nav", "adNetwork": "admob", "type": "adv_nav", "placementId": "ca-app-pub-3940256099942544/2247696110", "floor": "0", "status": 1, "style": "full"},
                    {"sourceId": "level_int", "adNetwork": "admob", "type": "int", "placementId": "ca-app-pub-3940256099942544/1033173712", "floor": "0", "status": 1}]}
                ]}
                """;
    }
}
