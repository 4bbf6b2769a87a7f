package com.facebook.internal;

import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

import sdk.SdkCanceledException;
import sdk.SdkException;

/**
 * Stand-in for the Facebook SDK's native protocol helpers under the obfuscated names the code uses:
 * i reads a result's protocol version, j tells whether that version carries bridge arguments, f
 * reads the call id (from the bridge arguments' action_id, else the CALL_ID extra), g turns error
 * data into an exception (a cancel for error type UserCanceled).
 */
public final class t0_2 {
    private static final String BRIDGE_ARGS = "com.facebook.platform.protocol.BRIDGE_ARGS";

    private t0_2() {
    }

    public static int i(Intent intent) {
        return intent.getIntExtra("com.facebook.platform.protocol.PROTOCOL_VERSION", 0);
    }

    public static boolean j(int version) {
        return version >= 20140701;
    }

    public static UUID f(Intent intent) {
        if (intent == null) {
            return null;
        }
        String callId;
        if (j(i(intent))) {
            Bundle bridgeArgs = intent.getBundleExtra(BRIDGE_ARGS);
            callId = bridgeArgs == null ? null : bridgeArgs.getString("action_id");
        } else {
            callId = intent.getStringExtra("com.facebook.platform.protocol.CALL_ID");
        }
        if (callId == null) {
            return null;
        }
        try {
            return UUID.fromString(callId);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static SdkException g(Bundle errorData) {
        if (errorData == null) {
            return null;
        }
        String type = errorData.getString("error_type", errorData.getString("com.facebook.platform.status.ERROR_TYPE"));
        String description = errorData.getString("error_description",
                errorData.getString("com.facebook.platform.status.ERROR_DESCRIPTION"));
        if ("UserCanceled".equalsIgnoreCase(type)) {
            return new SdkCanceledException(description);
        }
        return new SdkException(description);
    }
}
