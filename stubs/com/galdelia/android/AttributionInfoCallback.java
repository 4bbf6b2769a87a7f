package com.galdelia.android;

import java.util.Map;

/**
 * Stand-in for the attribution SDK's callback: the install's attribution info, key by key.
 */
public interface AttributionInfoCallback {
    void onSuccess(Map map);
}
