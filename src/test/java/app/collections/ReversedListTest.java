/*
 * Exercises ReversedList writes against its backing list, ReadOnlyListWrapper as a live view of
 * its list, and getOrThrow on a map that holds a null value.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class ReversedListTest {

    @Test
    public void reversedListWritesThroughToTheBackingListAtMirroredPositions() {
        ArrayList<String> backing = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ReversedList<String> view = new ReversedList<>(backing);

        assertEquals("c", view.get(0));
        // With backing [a, b, c], view index 3 is the view's end and lands at backing index 0.
        // add(0) then appends to backing, set(1) hits backing index 3 (c), and removeAt(4) takes
        // backing index 0, leaving [a, b, C, end] of size 4.
        view.add(3, "front");
        view.add(0, "end");
        view.set(1, "C");
        assertEquals("front", view.removeAt(4));
        assertEquals(Arrays.asList("a", "b", "C", "end"), backing);
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> view.add(5, "x"));
    }

    @Test
    public void readOnlyViewFollowsLaterChangesOfItsList() {
        List<Integer> backing = new ArrayList<>(Arrays.asList(1, 2));
        ReadOnlyListWrapper<Integer> view = new ReadOnlyListWrapper<>(backing);
        backing.add(3);

        // The value added after wrapping comes out first, so the view reads its list live and in
        // reverse rather than a copy taken at construction.
        assertEquals(Arrays.asList(3, 2, 1), new ArrayList<>(view));
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(-1));
    }

    @Test
    public void getOrThrowTellsANullValueFromAMissingKey() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("present", null);

        assertNull(MapsUtilKt.getOrThrow(map, "present"));
        assertThrows(NoSuchElementException.class, () -> MapsUtilKt.getOrThrow(map, "absent"));
    }
}
