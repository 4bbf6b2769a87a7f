/*
 * A growable list of primitive ints stored in array b, where only the first size slots are live.
 * The List methods unbox on the way in and box on the way out, while addInt appends without
 * boxing. Every mutating method calls h() before changing anything. Inserts, removals and addAll
 * bump modCount, but set and addInt do not. A full array grows to size*3/2+1, while addAll grows
 * to exactly the combined size, and equals and hashCode look only at live slots.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends c_2 implements RandomAccess, y0_2 {
    /**
     * Backing array; slots from size onward are spare capacity and may hold stale values.
     */
    public int[] b;
    /**
     * Number of live elements at the front of b.
     */
    public int size;
    static {
        // An empty list is built once and marked immutable; the instance itself is not kept.
        IntArrayList intArrayList = new IntArrayList(new int[0], 0);
        intArrayList.a = false;
    }

    /**
     * Starts with room for 10 elements and none stored.
     */
    public IntArrayList() {
        this(new int[10], 0);
    }

    /**
     * Uses the given array directly as storage, without copying it, so size must not exceed its
     * length.
     */
    public IntArrayList(int[] values, int size) {
        this.b = values;
        this.size = size;
    }

    @Override
    public final boolean add(Object element) {
        // A null element throws NullPointerException when it is unboxed.
        addInt((Integer) element);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        int intValue = (Integer) element;
        int position = index;
        h();
        // The index may equal size, which appends; for example, size 3 accepts indexes 0 to 3.
        if (position >= 0 && position <= this.size) {
            int[] array = this.b;
            int i = this.size;
            // With room left, the tail slides one slot right in place; when the array is full, a
            // new array of size*3/2+1 is filled around the gap in two copies, so size 10 grows to
            // 16.
            if (i < array.length) {
                System.arraycopy(array, position, array, position + 1, i - position);
            } else {
                int[] newArray = new int[((i * 3) / 2) + 1];
                System.arraycopy(array, 0, newArray, 0, position);
                System.arraycopy(this.b, position, newArray, position + 1, this.size - position);
                this.b = newArray;
            }
            this.b[position] = intValue;
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(new StringBuilder("Index:").append(position).append(", Size:").append(this.size).toString());
    }

    @Override
    public final boolean addAll(Collection collection) {
        h();
        Charset charset = Internal.UTF_8;
        // A null collection throws NullPointerException here, before anything changes.
        collection.getClass();
        if (!(collection instanceof IntArrayList)) {
            // Other collection types use the inherited element-by-element add.
            return super.addAll(collection);
        }
        IntArrayList list = (IntArrayList) collection;
        int otherSize = list.size;
        if (otherSize == 0) {
            return false;
        }
        int i = this.size;
        // Guards the int sum against overflow; a combined size above Integer.MAX_VALUE is reported
        // as OutOfMemoryError.
        if (Integer.MAX_VALUE - i >= otherSize) {
            int newSize = i + otherSize;
            int[] array = this.b;
            // Grows to exactly the needed length rather than by the 3/2 factor, so adding 5 to 8
            // elements in a length-10 array gives length 13.
            if (newSize > array.length) {
                this.b = Arrays.copyOf(array, newSize);
            }
            System.arraycopy(list.b, 0, this.b, this.size, list.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            // Lists of other types are compared by the inherited equals.
            return super.equals(o);
        }
        IntArrayList list = (IntArrayList) o;
        if (this.size != list.size) {
            return false;
        }
        int[] array = list.b;
        for (int i = 0; i < this.size; i++) {
            if (this.b[i] != array[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Valid indexes run from 0 to size-1, so an empty list rejects every index.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(new StringBuilder("Index:").append(index).append(", Size:").append(this.size).toString());
        }
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return Integer.valueOf(this.b[index]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // The same 31-multiplier fold that List.hashCode applies to boxed Integers, whose hash
            // is the value itself, so the two agree; [1,2] gives (31+1)*31+2 = 994.
            result = (result * 31) + this.b[i];
        }
        return result;
    }

    @Override
    public final Internal.c_2 mutableCopyWithCapacity(int capacity) {
        // The copy keeps size and pads or cuts the array to capacity; a capacity below size would
        // drop elements, so it is refused.
        if (capacity >= this.size) {
            return new IntArrayList(Arrays.copyOf(this.b, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int index) {
        h();
        ensureIndexInRange(index);
        int[] array = this.b;
        int value = array[index];
        int i = this.size;
        // Removing the last element needs no shift.
        if (index < i - 1) {
            System.arraycopy(array, index + 1, array, index, i - index - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(value);
    }

    @Override
    public final boolean remove(Object element) {
        h();
        for (int i = 0; i < this.size; i++) {
            // Boxed Integer equality matches only Integer arguments, so a Long 5 never matches;
            // only the first match is removed, and a null element throws.
            if (element.equals(Integer.valueOf(this.b[i]))) {
                int[] array = this.b;
                System.arraycopy(array, i + 1, array, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        h();
        // Removing indexes 1 to 3 from size 5 moves slots 3 and 4 down to 1 and 2 and leaves size
        // 3.
        if (toIndex >= fromIndex) {
            int[] result = this.b;
            System.arraycopy(result, toIndex, result, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object element) {
        // Only the slot changes, with size and modCount kept as they were, and the old value is
        // returned boxed.
        int intValue = (Integer) element;
        h();
        ensureIndexInRange(index);
        int[] array = this.b;
        int value = array[index];
        array[index] = intValue;
        return Integer.valueOf(value);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void addInt(int element) {
        h();
        int i = this.size;
        int[] array = this.b;
        // A full array grows by half plus one, so capacity 10 becomes 16 and capacity 0 becomes 1.
        if (i == array.length) {
            int[] newArray = new int[((i * 3) / 2) + 1];
            System.arraycopy(array, 0, newArray, 0, i);
            this.b = newArray;
        }
        this.b[i] = element;
        this.size = i + 1;
    }
}
