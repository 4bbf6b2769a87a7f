/*
 * Client builder that the internal sign-in Api is registered with in SignInConstants. buildClient
 * casts the incoming options to SignInOptions, so other option types throw ClassCastException. It
 * then throws instead of returning a client.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import signinclient.SignInClientImpl;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
      SignInOptions options = (SignInOptions) apiOptions;
      int defaultValue = SignInClientImpl.DEFAULT_VALUE;
      // This builder never creates a client.
      throw null;
    }
}
