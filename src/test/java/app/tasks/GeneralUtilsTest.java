/*
 * Compares GeneralUtils helpers with expected values: colour blending, partition counts checked
 * against zxing's RSSUtils, and reading a bounded int from system properties.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.oned.rss.RSSUtils;
import org.junit.Test;

public class GeneralUtilsTest {

    @Test
    public void colorsBlendInLinearLightAndEqualColorsComeBackAsTheyAre() {
        // The midpoint between black and white is blended in linear light and converted back,
        // giving 0xBC per channel instead of the 0x7F or 0x80 a plain average would give.
        assertEquals(0xFFBCBCBC, GeneralUtils.INSTANCE.interpolateColor(0.5f, 0xFF000000, 0xFFFFFFFF));
        // Equal endpoints come back unchanged, alpha included.
        assertEquals(0x12345678, GeneralUtils.INSTANCE.interpolateColor(0.3f, 0x12345678, 0x12345678));
    }

    @Test
    public void partitionCountsMatchZxingsRssValues() {
        int[] widths = {4, 1, 2, 1, 3};
        // The same widths are checked with two different maximum widths and flags, each against
        // zxing's result.
        assertEquals(RSSUtils.getRSSvalue(widths, 4, true), GeneralUtils.INSTANCE.countPartitions(widths, 4, true));
        assertEquals(RSSUtils.getRSSvalue(widths, 8, false), GeneralUtils.INSTANCE.countPartitions(widths, 8, false));
    }

    @Test
    public void systemPropertiesMustParseAndFitTheRange() {
        // An unset property gives the default 7.
        assertEquals(7, GeneralUtils.INSTANCE.getSystemIntProperty("app.tasks.unset", 7, 1, 10));
        System.setProperty("app.tasks.value", "11");
        // 11 lies outside 1 to 10 and throws, and so does text that is not a number.
        assertThrows(IllegalStateException.class, () -> GeneralUtils.INSTANCE.getSystemIntProperty("app.tasks.value", 7, 1, 10));
        System.setProperty("app.tasks.value", "x");
        assertThrows(IllegalStateException.class, () -> GeneralUtils.INSTANCE.getSystemIntProperty("app.tasks.value", 7, 1, 10));
        // The property is cleared so it does not leak into later tests in the same JVM.
        System.clearProperty("app.tasks.value");
    }
}
