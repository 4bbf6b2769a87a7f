package app.util3;

import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

/**
 * Stands in for androidx.core's CallbackWithHandler: hands a font result to the request's callback
 * on the handler's thread, as the typeface on success (code 0) or as the failure code.
 */
public final class FontResultHandler {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Handler handler;

    public FontResultHandler(FontsContractCompat.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void deliver(final FontLoader.FontResult result) {
        handler.post(() -> {
            if (result.resultCode == 0) {
                callback.onTypefaceRetrieved(result.typeface);
            } else {
                callback.onTypefaceRequestFailed(result.resultCode);
            }
        });
    }
}
