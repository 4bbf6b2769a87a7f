package galois;

/**
 * Holder class for the shared Galois Field instance.
 */
public final class GaloisHolder {
    /**
     * Every holder refers to the one field built at class load, never a new one.
     */
    public final GaloisField galoisField = GaloisField.instance; // Reference to the shared Galois Field instance
}
