/*
 * Checks the int list of the shaded protobuf runtime against a java.util.ArrayList that receives
 * the same operations, then tests its limits: index checks, the lowest capacity allowed for a
 * copy, and immutability. A copy taken before makeImmutable stays mutable afterwards.
 */
package com.google.crypto.tink.shaded.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IntArrayListTest {

    @Test
    public void keepsTheOrderAndEqualityOfAListOfIntegers() {
        IntArrayList list = new IntArrayList();
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.addInt(i);
            expected.add(i);
        }
        // The backing array is full: this insert moves to a larger one.
        list.add(3, 99);
        expected.add(3, 99);
        // Traced through: after these inserts and addInt(10) the list reads -1, 0, 1, 2, 99, 3 …
        // 10; remove(5) returns 3, the 99 is removed by value, and set(2, 7) returns the old value
        // 1.
        list.add(0, -1);
        expected.add(0, -1);
        list.addInt(10);
        expected.add(10);
        assertEquals(expected.remove(5), list.remove(5));
        // Integer.valueOf selects remove(Object), so this removes by value and not by index.
        list.remove(Integer.valueOf(99));
        expected.remove(Integer.valueOf(99));
        assertEquals(expected.set(2, 7), list.set(2, 7));
        IntArrayList more = new IntArrayList();
        more.addInt(42);
        list.addAll(more);
        list.addAll(Arrays.asList(5, 6));
        expected.addAll(Arrays.asList(42, 5, 6));
        // Removes indices 1 and 2, the values 0 and 7, just as subList(1, 3).clear() does.
        list.removeRange(1, 3);
        expected.subList(1, 3).clear();

        assertEquals(expected, list);
        assertEquals(list, expected);
        // Equality checked both ways, plus equal hashes, shows the list keeps the List contract.
        assertEquals(expected.hashCode(), list.hashCode());
    }

    @Test
    public void rejectsChangesOnceImmutableAndIndexesPastTheEnd() {
        IntArrayList list = new IntArrayList();
        list.addInt(1);
        list.addInt(2);
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        // The exact message text is also checked.
        assertEquals("Index:2, Size:2", e.getMessage());
        // A capacity of 1 is below the current size of 2, so it is rejected.
        assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(1));

        Internal.c_2<Integer> copy = list.mutableCopyWithCapacity(4);
        list.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> list.addInt(3));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, 3));
        copy.add(3);
        assertEquals(Arrays.asList(1, 2, 3), copy);
    }
}
