/*
 * Checks that dp-to-pixel conversion multiplies by the screen density and rounds to the nearest
 * whole pixel under the xxhdpi qualifier.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class DensityUtilTest {

    @Test
    public void dpToPxScalesByDensityAndRoundsToNearest() {
        AppHolder.app = RuntimeEnvironment.getApplication();
        assertEquals(30, DensityUtil.dpToPx(10f));
        // At xxhdpi's scale of 3, 10.2 becomes 30.6 and rounds up to 31, while 10.1 becomes 30.3
        // and rounds down to 30.
        assertEquals(31, DensityUtil.dpToPx(10.2f));
        assertEquals(30, DensityUtil.dpToPx(10.1f));
    }
}
