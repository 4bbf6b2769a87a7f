package app.signin;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for the options of Play services' public sign-in API (sign-in is not rebuilt): none.
 */
public final class SignInApiOptions implements Api.ApiOptions {
}
