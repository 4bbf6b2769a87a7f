package adsclient;

import android.content.Context;

import a8.AdRequest;

/**
 * Stand-in for Google Mobile Ads' request parcel (not served): an ad request as it is handed to the
 * ad service, with the context it is made in.
 */
public final class RequestParcels {
    public final Context context;
    public final AdRequest.Values request;

    private RequestParcels(Context context, AdRequest.Values request) {
        this.context = context;
        this.request = request;
    }

    public static RequestParcels create(Context context, AdRequest.Values request) {
        return new RequestParcels(context, request);
    }
}
