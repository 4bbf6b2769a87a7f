package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Stand-in for the client builder of Play services' public sign-in API (sign-in is not rebuilt):
 * builds no client, so nothing is ever signed in.
 */
public final class SignInApiBuilder extends Api.AbstractClientBuilder<SignInClient, SignInApiOptions> {
    @Override
    public SignInClient buildClient(Context context, Looper looper, ClientSettings clientSettings, SignInApiOptions options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // Throws; Play services builds a client here.
        throw new UnsupportedOperationException("sign-in is not available");
    }
}
