/*
 * Checks that Options looks values up by option key, so a stored null beats the default, and that
 * an empty key is refused.
 */
package app.image.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    @Test
    public void aStoredValueWinsOverTheDefaultEvenWhenNullAndOptionsMatchByKey() {
        Option<Object> option = Option.of("default", "quality");
        Options options = new Options();
        // With nothing stored, getValue falls back to the option's default.
        assertEquals("default", options.getValue(option));
        // Another option with the same key stands for the same entry.
        options.values.put(Option.of("other", "quality"), null);
        assertNull(options.getValue(option));
        assertThrows(IllegalArgumentException.class, () -> Option.of("default", ""));
    }
}
