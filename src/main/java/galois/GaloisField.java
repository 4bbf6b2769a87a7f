package galois;

/**
 * Implements the finite field (Galois Field) GF(929).
 * Provides multiplication and inverse operations
 * using precomputed logarithm and exponentiation tables.
 */
public final class GaloisField {
    // Modulus for the finite field operations
    private final static int MODULUS = 929;
    // Shared instance of the Galois Field
    public final static galois.GaloisField instance = new GaloisField();

    // Precomputed tables for exponentiation and logarithms to optimize multiplication and division
    public final int[] expTable;
    public final int[] logTable;
    public final ModulusPoly zero; // Polynomial representing the zero element in the field
    public final ModulusPoly one;  // Polynomial representing the unit element in the field

    /**
     * Initializes the Galois Field with the generator 3.
     * Precomputes exponentiation and logarithm tables and defines zero and one elements.
     */
    public GaloisField() {
        expTable = new int[MODULUS];
        logTable = new int[MODULUS];

        int x = 1;
        // Precompute the exponential table using the generator 3
        for (int i = 0; i < MODULUS; i++) {
            expTable[i] = x;
            // The log table below is only correct if the first 928 powers of 3 are distinct, so
            // that each nonzero value appears once.
            x = (x * 3) % MODULUS; // Compute the next power of the generator under modulus
        }
        // Precompute the logarithm table by reversing the exponential mapping
        for (int i = 0; i < MODULUS - 1; i++) {
            logTable[expTable[i]] = i;
        }

        // Initialize polynomials representing zero and one in the field
        zero = new ModulusPoly(this, new int[]{0});
        one = new ModulusPoly(this, new int[]{1});
    }

    /**
     * Multiplies two integers `a` and `b` in the Galois Field.
     * The multiplication is done using the precomputed logarithm and exponentiation tables.
     * If either `a` or `b` is zero, the result is zero.
     */
    public final int multiply(int a, int b) {
        // Arguments must lie in 0..928. Zero is handled here because it has no logarithm.
        if (a == 0 || b == 0) { // If either input is zero, the product is zero
            return 0;
        }
        // Multiply using log and exp tables
        int logSum = (logTable[a] + logTable[b]) % (MODULUS - 1);
        return expTable[logSum]; // Return the result from the exp table
    }

    /**
     * Computes the multiplicative inverse of an integer `a` in the Galois Field.
     * Uses the logarithm table for efficient inversion.
     * Throws an ArithmeticException if `a` is zero, as zero has no inverse.
     */
    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException(); // Division by zero in the field is undefined
        }
        // The inverse is 3^(928 - log a). For a = 1 the index is 928, which holds 1.
        int logInverse = MODULUS - logTable[a] - 1; // Use the logarithm table for inversion
        return expTable[logInverse]; // Return the result from the exp table
    }
}
