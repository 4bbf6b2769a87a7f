/*
 * Checks the equality, hashing and text of two value types: TripleKey compares its two elements in
 * order while its hash ignores that order, and ItemList compares a copy of its items.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;

import app.entity.Element;
import app.entity.Tag;
import org.junit.Test;

public class TripleKeyTest {

    @Test
    public void keysMatchOnlyInOrderThoughSwappedOnesHashAlike() {
        Element a = new Element() {};
        Element b = new Element() {};
        Tag tag = new Tag();
        tag.id = 7;

        assertEquals(new TripleKey(a, null, tag), new TripleKey(a, null, tag));
        assertNotEquals(new TripleKey(a, b, tag), new TripleKey(b, a, tag));
        // Swapped keys share a hash but stay unequal, so a hash map still tells them apart through
        // equals.
        assertEquals(new TripleKey(a, b, tag).hashCode(), new TripleKey(b, a, tag).hashCode());
        // The text shows the tag by its id, 7, and the missing second element as "null".
        assertEquals("[ " + a + " , null : 7 ]", new TripleKey(a, null, tag).toString());
    }

    @Test
    public void itemListsCompareTheirCopiedItemsAndNotTheirType() {
        ArrayList<String> items = new ArrayList<>(Arrays.asList("x", "y"));
        ItemList list = new ItemList(1, items);
        // ItemList keeps its own copy, so adding "z" afterwards leaves the list at x, y.
        items.add("z");

        // Lists built with 1 and with 2 as the first argument still compare equal.
        assertEquals(new ItemList(2, new ArrayList<>(Arrays.asList("x", "y"))), list);
        assertEquals("{ [x, y] }", list.toString());
    }
}
