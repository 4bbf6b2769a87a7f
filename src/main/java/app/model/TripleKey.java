/*
 * A composite key of two Elements and a Tag, with null-aware equality and a hash combined from the
 * three parts.
 */
package app.model;

import app.entity.Element;
import app.entity.Tag;

public final class TripleKey {
    public final Element first;
    public final Element second;
    public final Tag third;

    public TripleKey(Element first, Element second, Tag third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TripleKey) {
            TripleKey other = (TripleKey) o;
            Element a1 = this.first;
            Element a2 = other.first;
            // Two nulls count as equal, and each later part is compared only when the earlier ones
            // match.
            boolean eq1 = a1 == null ? a2 == null : a1.equals(a2);
            if (eq1) {
                Element b1 = this.second;
                Element b2 = other.second;
                boolean eq2 = b1 == null ? b2 == null : b1.equals(b2);
                if (eq2) {
                    Tag c1 = this.third;
                    Tag c2 = other.third;
                    boolean eq3 = c1 == null ? c2 == null : c1.equals(c2);
                    return eq3;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Element a = this.first;
        int aH = a == null ? 0 : a.hashCode();
        Element b = this.second;
        int bH = b == null ? 0 : b.hashCode();
        Tag c = this.third;
        int cH = c == null ? 0 : c.hashCode();
        // XOR ignores order, so swapping first and second gives the same hash even though equals
        // tells them apart. When first and second are equal, their hashes cancel and only the
        // third's hash remains.
        return aH ^ bH ^ cH;
    }

    @Override
    public final String toString() {
        Tag c = this.third;
        // Only the Tag's id is printed, not its full string form.
        return "[ " + this.first + " , " + this.second + " : " + (c == null ? "null" : String.valueOf(c.id)) + " ]";
    }
}
