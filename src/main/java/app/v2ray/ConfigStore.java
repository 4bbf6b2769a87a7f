package app.v2ray;

import com.alsano.secure.fast.browser.speed.Speed;
import com.tencent.mmkv.MMKV;

import util.AppContext;

/**
 * The key-value store the app and the V2Ray service share.
 */
public final class ConfigStore {

    public static MMKV getStore() {
        // The id comes from Speed.getDataKey, so both sides see the same data only while that key
        // agrees.
        return MMKV.mmkvWithID(Speed.getDataKey(AppContext.get()));
    }
}
