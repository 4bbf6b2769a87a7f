package signinclient;

/**
 * Stand-in for Play services' sign-in callbacks (sign-in is not rebuilt): told of a sign-in's
 * outcome; no sign-in happens here.
 */
public interface SignInCallbacks {
}
