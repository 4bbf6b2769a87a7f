/*
 * Sign-in client contract on top of Api.Client: callers attach callbacks, set an account accessor,
 * and report connection start and stop.
 */
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

import signinclient.SignInCallbacks;

public interface SignInClient extends Api.Client {
   void connectCallbacks(SignInCallbacks callbacks);

   void setAccountAccessor(IAccountAccessor accessor, boolean saveDefaultAccount);

   void onConnectionStarted();

   void onConnectionStopped();
}
