package galois;

/**
 * Stand-in for ZXing's pdf417 ModulusPoly (package-private in com.google.zxing:core, so the
 * galois copy cannot reach it): a polynomial over a {@link GaloisField}, coefficients from the
 * highest degree down. GaloisField builds its zero and one from it.
 */
public final class ModulusPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public ModulusPoly(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
