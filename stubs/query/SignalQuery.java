package query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a8.AdRequest;

/**
 * Stand-in for Google Mobile Ads' QueryInfo under the name the code uses: generate answers on the
 * main thread with a query built from the ad format and the request's agent.
 */
public final class SignalQuery {
    public final Info info;

    public SignalQuery(String query) {
        this.info = new Info(query);
    }

    /**
     * This never calls setTag, unlike Google Mobile Ads, where query generation can fail.
     */
    public static void generate(Context context, int adFormat, AdRequest request, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.setListener(
                new SignalQuery("format=" + adFormat + ";agent=" + request.agent)));
    }

    public static final class Info {
        public final String query;

        Info(String query) {
            this.query = query;
        }
    }

    /**
     * QueryInfoGenerationCallback: setTag on failure, setListener with the query.
     */
    public abstract static class Callback {

        public abstract void setTag(String errorMessage);

        public abstract void setListener(SignalQuery signalQuery);
    }
}
