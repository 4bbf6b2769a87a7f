package f8;

/**
 * Stand-in for Google Mobile Ads' client that builds ad loader binders, under its obfuscated name.
 */
public final class n_2 {
}
