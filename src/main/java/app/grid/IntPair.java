/*
 * Immutable pair of ints compared by value; the hash XORs both, so (1,2) and (2,1) share a hash,
 * while equals still tells them apart.
 */
package app.grid;

import com.google.android.gms.internal.ads.ra2;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int a, int b) {
        first = a;
        second = b;
    }

    /**
     * This final equals also serves subclasses such as IndexedCell, comparing only the two ints
     * and ignoring any extra fields.
     */
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) return false;
        IntPair intPair = (IntPair) o;
        return this.first == intPair.first && this.second == intPair.second;
    }

    public final int hashCode() {
        return this.first ^ this.second;
    }

    public final String toString() {
        return ra2.e(new StringBuilder().append(this.first).append("("), this.second, ')');
    }
}
