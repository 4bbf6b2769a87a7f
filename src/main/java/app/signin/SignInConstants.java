/*
 * A static initializer builds the public "SignIn.API" Api from a SignInApiBuilder and its own
 * ClientKey, and exposes both as constants. An internal Api is built from SignInClientBuilder with
 * a separate key.
 */
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
   public static final SignInApiBuilder clientBuilder;
   public static final Api<SignInApiOptions> signInApi;

   static {
      Api.ClientKey clientKey = new Api.ClientKey<>();
      Api.ClientKey internalClientKey = new Api.ClientKey<>();
      clientBuilder = new SignInApiBuilder();
      SignInClientBuilder internalClientBuilder = new SignInClientBuilder();
      new Scope("profile");
      new Scope("email");
      signInApi = new Api<>("SignIn.API", clientBuilder, clientKey);
      new Api<>("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
   }
}
