/*
 * Handles an activity result for a pending app call. a() takes the call id from the intent, claims
 * the pending call under a shared lock when both the id and the request code match, deletes that
 * call's attachment directory, then reads any error from the intent. A cancellation is only
 * logged, other errors go to dispatchError, and otherwise the result bundle goes to
 * dispatchSuccess. It returns true only when a pending call was claimed, whatever the outcome.
 */
package dialog2;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.internal.r0_2;
import com.facebook.internal.t0_2;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import logging.SdkLogger;

import java.io.File;
import java.util.UUID;

import sdk.SdkCanceledException;
import sdk.SdkException;

public final class ShareResultHandler implements com.facebook.internal.e_2.a_2 {
    public final int requestCode;

    public ShareResultHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public boolean a(int resultCode, Intent intent) {
        SdkException facebookRequestError;
        ResultDispatcher resultDispatcher = new ResultDispatcher();
        UUID callId = t0_2.f(intent);
        com.facebook.internal.a_2 appCall = null;
        if (callId != null) {
            com.facebook.internal.a_2.a_3 lock = com.facebook.internal.a_2.d;
            synchronized (lock) {
                com.facebook.internal.a_2 current = com.facebook.internal.a_2.e;
                // 只有请求码和调用 ID 都匹配时才取出待处理的调用
                if (current != null && Intrinsics.areEqual(current.b, callId) && current.a == this.requestCode) {
                    // Java allows a thread to re-enter a monitor it already holds, so this inner
                    // block cannot block itself.
                    synchronized (lock) {
                        com.facebook.internal.a_2.e = null;
                    }
                    appCall = current;
                }
            }
        }
        boolean z9 = false;
        if (appCall != null) {
            r0_2 attachmentStore = r0_2.a;
            UUID appCallId = appCall.b;
            Intrinsics.checkNotNullParameter(appCallId, "callId");
            // The directory is removed before the result is read, whether the call succeeded,
            // failed or was cancelled.
            File attachmentsDir = r0_2.e(appCallId, false);
            if (attachmentsDir != null) {
                FilesKt.deleteRecursively(attachmentsDir);
            }
            if (intent != null) {
                Bundle bridgeArgs;
                // Bridge args are read only when t0_2.j accepts the intent's protocol version;
                // otherwise error detection falls back to the ERROR_TYPE extra.
                if (!t0_2.j(t0_2.i(intent))) {
                    bridgeArgs = null;
                } else {
                    bridgeArgs = intent.getBundleExtra("com.facebook.platform.protocol.BRIDGE_ARGS");
                }
                Boolean hasError;
                if (bridgeArgs == null) {
                    hasError = null;
                } else {
                    hasError = bridgeArgs.containsKey("error");
                }
                Bundle errorData;
                if (hasError == null ? !intent.hasExtra("com.facebook.platform.status.ERROR_TYPE") : !hasError.booleanValue()) {
                    errorData = null;
                } else {
                    Bundle errorArgs;
                    if (!t0_2.j(t0_2.i(intent))) {
                        errorArgs = null;
                    } else {
                        errorArgs = intent.getBundleExtra("com.facebook.platform.protocol.BRIDGE_ARGS");
                    }
                    // The error data is the bridge args' error bundle when bridge args exist, and
                    // all of the intent's extras otherwise.
                    errorData = errorArgs != null ? errorArgs.getBundle("error") : intent.getExtras();
                }
                facebookRequestError = t0_2.g(errorData);
            } else {
                facebookRequestError = null;
            }
            if (facebookRequestError != null) {
                // A cancel dispatches nothing, so neither dispatcher method runs.
                if (facebookRequestError instanceof SdkCanceledException) {
                    SdkLogger.logSdkEvent("cancelled", null);
                } else {
                    resultDispatcher.dispatchError(appCall, facebookRequestError);
                }
            } else {
                Bundle results = null;
                if (intent != null) {
                    int protocolVersion = t0_2.i(intent);
                    results = intent.getExtras();
                    // Example: for an accepted protocol version the nested RESULT_ARGS bundle is
                    // passed, otherwise all extras are passed, and a null intent passes null.
                    if (t0_2.j(protocolVersion) && results != null) {
                        results = results.getBundle("com.facebook.platform.protocol.RESULT_ARGS");
                    }
                }
                resultDispatcher.dispatchSuccess(appCall, results);
            }
            z9 = true;
        }
        return z9;
    }
}
