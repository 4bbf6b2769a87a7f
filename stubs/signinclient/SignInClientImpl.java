package signinclient;

/**
 * Stand-in for Play services' sign-in client (sign-in is not rebuilt): never built or signed in;
 * DEFAULT_VALUE is its companion's constant.
 */
public final class SignInClientImpl {
    public static final int DEFAULT_VALUE = 0;
}
