/*
 * Checks GaloisField against plain arithmetic modulo 929 for every pair of values below 929. Each
 * nonzero value times its inverse must give 1, and 0 must have no inverse.
 */
package galois;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GaloisFieldTest {

    @Test
    public void multiplyAndInverseFollowArithmeticModulo929() {
        GaloisField field = new GaloisHolder().galoisField;
        for (int a = 0; a < 929; a++) {
            for (int b = 0; b < 929; b++) {
                assertEquals(a * b % 929, field.multiply(a, b));
            }
            if (a > 0) {
                // For example, 2 times its inverse 465 gives 930, which is 1 modulo 929.
                assertEquals(1, field.multiply(a, field.inverse(a)));
            }
        }
    }

    @Test(expected = ArithmeticException.class)
    public void zeroHasNoInverse() {
        GaloisField.instance.inverse(0);
    }
}
