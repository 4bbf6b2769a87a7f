package a8;

/**
 * Stand-in for Google Mobile Ads' ResponseInfo under the obfuscated name the code uses: what
 * answered an ad request (a type only here).
 */
public final class n_2 {
}
