/*
 * Passes one 4×2 frame through MultiListener to b_2 and checks what reaches the reader the test
 * puts in h, and that the frame is closed afterwards. The reader records the bytes, width and
 * height it receives and returns no result.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.ImageProxy;

import com.google.zxing.Result;
import com.king.zxing.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

import barcode.BarcodeReader;

@RunWith(RobolectricTestRunner.class)
public class MultiListenerTest {

    @Test
    public void aPortraitFrameIsTurnedBeforeItIsDecodedAndTheFrameIsClosed() {
        b_2 scan = new b_2();
        scan.o = 1;
        Object[] decoded = new Object[3];
        scan.h = new BarcodeReader() {
            @Override
            public Result decode(byte[] data, int width, int height) {
                decoded[0] = data;
                decoded[1] = width;
                decoded[2] = height;
                return null;
            }
        };
        boolean[] closed = new boolean[1];
        // The single plane holds the 4×2 bytes row by row: 1 2 3 4 above 5 6 7 8.
        ImageProxy.PlaneProxy plane = () -> ByteBuffer.wrap(new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        ImageProxy frame = new ImageProxy() {
            public int getFormat() {
                return 35;
            }

            public int getWidth() {
                return 4;
            }

            public int getHeight() {
                return 2;
            }

            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{plane};
            }

            public void close() {
                closed[0] = true;
            }
        };

        new MultiListener(scan).analyze(frame);

        // Turning the frame a quarter clockwise makes each old column a new row read from bottom
        // to top. Column one becomes 5 1, and so on, which gives width 2 and height 4.
        assertArrayEquals(new byte[]{5, 1, 6, 2, 7, 3, 8, 4}, (byte[]) decoded[0]);
        assertEquals(2, decoded[1]);
        assertEquals(4, decoded[2]);
        // close runs even though decoding found nothing.
        assertTrue(closed[0]);
    }
}
