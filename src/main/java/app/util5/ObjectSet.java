/*
 * Hash set that stores elements directly in a power-of-two array. An element's slot is its
 * hashCode times -1640531527, with the high 16 bits folded into the low bits, masked to the table
 * size. add ignores elements already present and doubles the table once size reaches three
 * quarters of capacity. shiftBack removes a slot by moving later entries of the same run back into
 * the gap, so lookups never stop early at a hole.
 */
package app.util5;

public final class ObjectSet<T> {
    public int size;
    public int mask;
    public int threshold;
    public Object[] table;

    public ObjectSet() {
        int tableSize = 15;
        // 32 - numberOfLeadingZeros(15) is 4, so the capacity is 16, the mask is 15 and the
        // threshold is 12.
        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(tableSize);
        mask = capacity - 1;
        threshold = (int) (capacity * .75f);
        table = (T[]) new Object[capacity];
    }

    public final void add(Object element) {
        T[] entries = (T[]) table;
        int mask = this.mask;
        // Golden-ratio hash spread, open addressing with linear probing
        int hash = element.hashCode() * -1640531527;
        // The XOR mixes the high bits into the low bits that the mask keeps. The element must be
        // non-null because hashCode is called on it.
        int index = (hash ^ hash >>> 16) & mask;

        T existing = entries[index];
        probe:
        {
            if (existing != null) {
                if (existing.equals(element)) {
                    return;
                }
                Object next;
                // Steps forward, wrapping through the mask, until it reaches an empty slot to
                // insert into or an equal element, which means the set is unchanged. It always
                // finds one because the table grows before it fills.
                do {
                    index = index + 1 & mask;
                    next = entries[index];
                    if (next == null) {
                        break probe;
                    }
                }
                while (!next.equals(element));
                return;
            }
        }
        entries[index] = (T) element;
        int newSize = size + 1;
        this.size = newSize;
        // With capacity 16, the twelfth insert doubles the table to 32 slots with a threshold of
        // 24.
        if (newSize >= this.threshold) {
            // Double the capacity and reinsert every entry
            T[] oldTable = (T[]) table;
            int oldIndex = oldTable.length;
            int newCapacity = oldIndex << 1;
            int newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];
            // Moves exactly newSize entries by scanning the old table from its end and skipping
            // empty slots. No equality checks are needed because stored entries are already
            // distinct.
            while (true) {
                int remaining = newSize - 1;
                if (newSize == 0) {
                    break;
                }
                Object entry;
                do {
                    oldIndex--;
                    entry = oldTable[oldIndex];
                } while (entry == null);
                int entryHash = entry.hashCode() * -1640531527;
                int slot = (entryHash ^ entryHash >>> 16) & newMask;
                if (newTable[slot] != null) {
                    do {
                        slot = slot + 1 & newMask;
                    } while (newTable[slot] != null);
                }
                newTable[slot] = oldTable[oldIndex];
                newSize = remaining;
            }
            this.mask = newMask;
            threshold = (int) (newCapacity * .75F);
            table = (T[]) newTable;
        }
    }

    // Removes the entry at index by shifting later probed entries back into the gap
    public final void shiftBack(int index, int mask, Object[] entries) {
        // The caller must pass the current mask and table and an index that holds an element. size
        // is decremented before the gap is repaired.
        size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= mask;
                Object entry = entries[next];
                if (entry == null) {
                    entries[index] = null;
                    return;
                }
                int entryHash = entry.hashCode() * -1640531527;
                int home = (entryHash ^ entryHash >>> 16) & mask;
                // The entry moves into the gap only when its home slot lies outside the cyclic
                // range (index, next]. Otherwise moving it would put it before its home slot,
                // where probing could not reach it.
                if ((index <= next) ? ((index >= home) || (home > next)) : ((index >= home) && (home > next))) {
                    entries[index] = entry;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }
}
