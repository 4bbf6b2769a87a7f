/*
 * Sorts encoder states by ascending cost, the number of bits each has used so far.
 */
package app.codec;

import java.util.Comparator;

public final class CostComparator implements Comparator<EncoderState> {
    @Override
    public int compare(EncoderState left, EncoderState right) {
        return left.cost - right.cost;
    }
}
