package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZxingBarcodeReaderTest {

    @Test
    public void readsProductFormatsInTheCentralSquareOnly() throws Exception {
        ZxingBarcodeReader reader = new ZxingBarcodeReader();
        BitMatrix qr = new MultiFormatWriter().encode("scan me", BarcodeFormat.QR_CODE, 150, 150);
        // At (85, 45) the 150-px code spans x 85–234 and y 45–194, so it is centred exactly on the
        // frame's middle (160, 120).
        assertEquals("scan me", reader.decode(frame(qr, 85, 45), 320, 240).getText());
        // The same code at the frame's left edge lies outside the scanned square.
        assertNull(reader.decode(frame(qr, 0, 45), 320, 240));
        // Data Matrix is not among the product formats.
        BitMatrix dataMatrix = new MultiFormatWriter().encode("scan me", BarcodeFormat.DATA_MATRIX, 150, 150);
        assertNull(reader.decode(frame(dataMatrix, 85, 45), 320, 240));
    }

    /** A 320x240 luminance frame, white, with the code drawn at (left, top). */
    private static byte[] frame(BitMatrix code, int left, int top) {
        byte[] frame = new byte[320 * 240];
        // (byte) 255 is white luminance, and the 0 written below is black.
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Row-major: index = row * 320 + column; left plus the code width must stay
                    // within 320, or the code wraps onto the next row.
                    frame[(top + y) * 320 + left + x] = 0;
                }
            }
        }
        return frame;
    }
}
