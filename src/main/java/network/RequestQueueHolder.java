/*
 * Keeps one holder per process, created under a class lock by the first getInstance call; its
 * Volley queue is built on the first addRequest and reused for every later request.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue, made on first use.
 */
public final class RequestQueueHolder {
    private static RequestQueueHolder instance;

    public final Context context;
    public RequestQueue requestQueue;

    private RequestQueueHolder(Context context) {
        this.context = context;
    }

    public static synchronized RequestQueueHolder getInstance(Context context) {
        // Later calls ignore their context argument, and the first call keeps its application
        // context, so the holder holds no activity.
        if (instance == null) {
            instance = new RequestQueueHolder(context.getApplicationContext());
        }
        return instance;
    }

    public void addRequest(Request<?> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        requestQueue.add(request);
    }
}
