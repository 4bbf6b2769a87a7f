/*
 * Single-method callback that takes a horizontal mask percentage as a float.
 */
package mask;

public interface MaskXPercentageSetter {

    void setMaskXPercentage(float maskXPercentage);
}
