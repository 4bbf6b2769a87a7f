package dialog2;

import android.os.Bundle;

import com.facebook.internal.a_2;

import sdk.SdkException;

/**
 * Stand-in for the Facebook SDK's share result processor (not served): with no share callback
 * registered here, it keeps the outcome of the call it is handed (call, error or results).
 */
public final class ResultDispatcher {
    public a_2 call;
    public SdkException error;
    public Bundle results;

    public void dispatchError(a_2 appCall, SdkException error) {
        this.call = appCall;
        this.error = error;
    }

    public void dispatchSuccess(a_2 appCall, Bundle results) {
        this.call = appCall;
        this.results = results;
    }
}
