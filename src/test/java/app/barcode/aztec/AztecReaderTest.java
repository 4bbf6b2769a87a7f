/*
 * Encodes a text as an Aztec matrix with ZXing, draws it into a luminance image and checks that
 * AztecReader reads it back, mirrored too, and reports every result point through the callback
 * hint. A blank image must end in NotFoundException.
 */
package app.barcode.aztec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AztecReaderTest {

    @Test
    public void decodesACodeAndItsMirrorAndReportsEachPoint() throws Exception {
        // Asks for at least 33 percent error correction, with 0 leaving the layer count to the
        // encoder.
        BitMatrix code = Encoder.encode("Aztec in the test", 33, 0).getMatrix();
        List<ResultPoint> seen = new ArrayList<>();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) seen::add);

        Result result = new AztecReader().decode(image(code, false), hints);
        assertEquals("Aztec in the test", result.getText());
        assertEquals(BarcodeFormat.AZTEC, result.getBarcodeFormat());
        assertEquals(result.getResultPoints().length, seen.size());
        assertTrue(result.getTimestamp() > 0);

        // A mirrored code fails the first pass and is read by the mirrored retry.
        assertEquals("Aztec in the test", new AztecReader().decode(image(code, true)).getText());
    }

    @Test(expected = NotFoundException.class)
    public void blankImageHasNoCode() throws Exception {
        // An all-white 40-by-40 matrix holds no code to find.
        new AztecReader().decode(image(new BitMatrix(40), false));
    }

    /** The code drawn 3 pixels a module, with a 10-module white border. */
    private static BinaryBitmap image(BitMatrix code, boolean mirror) {
        // For a 15-module-wide code the image is (15 + 20) * 3 = 105 pixels a side.
        int scale = 3, border = 10, size = (code.getWidth() + 2 * border) * scale;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixel 30 maps to module 0; pixels 0 to 29 give negative modules and fall in the
                // border.
                int mx = x / scale - border, my = y / scale - border;
                if (mirror) {
                    // Flipping only the column mirrors left to right: module 0 trades places with
                    // module width - 1.
                    mx = code.getWidth() - 1 - mx;
                }
                // The bounds test keeps get inside the matrix and leaves the border white.
                boolean black = mx >= 0 && my >= 0 && mx < code.getWidth() && my < code.getHeight() && code.get(mx, my);
                pixels[y * size + x] = black ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels)));
    }
}
