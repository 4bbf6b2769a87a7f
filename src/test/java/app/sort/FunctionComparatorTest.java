/*
 * Checks that FunctionComparator turns the double returned by its function into an int order by
 * cutting the fraction off toward zero.
 */
package app.sort;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FunctionComparatorTest {

    @Test
    public void ordersByTheFunctionsNumberCutToAnInt() {
        List<String> words = new ArrayList<>(Arrays.asList("ccc", "a", "bb"));
        // "a" against "ccc" gives (1 - 3) × 1.5 = -3.0, which becomes -3, so the shorter word
        // sorts first.
        words.sort(new FunctionComparator((a, b) -> (((String) a).length() - ((String) b).length()) * 1.5));

        assertEquals(Arrays.asList("a", "bb", "ccc"), words);
        assertEquals(0, new FunctionComparator((a, b) -> 0.7).compare("x", "y"));
        // -1.5 is cut to -1, not rounded to -2.
        assertEquals(-1, new FunctionComparator((a, b) -> -1.5f).compare("x", "y"));
    }
}
