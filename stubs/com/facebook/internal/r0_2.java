package com.facebook.internal;

import java.io.File;
import java.util.UUID;

import sdk.AppExecutors;

/**
 * Stand-in for the Facebook SDK's store of a call's attachments under the obfuscated names the code
 * uses: a is the store, e(callId, create) the folder of a call's attachments in the cache (made when
 * create is true; null when it is absent and not made).
 */
public final class r0_2 {
    public static final r0_2 a = new r0_2();

    private r0_2() {
    }

    public static File e(UUID callId, boolean create) {
        File root = new File(AppExecutors.getApplicationContext().getCacheDir(), "com.facebook.NativeAppCallAttachmentStore.files");
        File dir = new File(root, callId.toString());
        if (create) {
            dir.mkdirs();
        }
        return dir.exists() ? dir : null;
    }
}
