/*
 * Decodes a barcode from the centre of a planar YUV frame. It crops a centred square whose side is
 * 80% of the frame's shorter side, then tries a HybridBinarizer and, if that finds nothing, a
 * GlobalHistogramBinarizer on the same source. One CodeReader is shared across calls; each call
 * gives it the hints and resets it in finally, whether or not decoding succeeded. Every exception
 * is swallowed, so failure shows up only as a null result.
 */
package barcode;

import android.util.Log;

import com.google.android.gms.internal.measurement.c9_2;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import decoder.CodeReader;

import app.listeners3.BarcodeHints;

import java.util.EnumMap;

public final class ZxingBarcodeReader extends BarcodeReader {

    /**
     * The field holds the very map from BarcodeHints.PRODUCT_FORMAT_HINTS, not a copy, and it is
     * passed to the reader on every call.
     */
    public final EnumMap hints = BarcodeHints.PRODUCT_FORMAT_HINTS;
    public CodeReader reader = new CodeReader();

    @Override
    public final Result decode(byte[] data, int width, int height) {
        Result rawResult = null;
        // Example: a 640 by 480 frame gives size 384, left 128 and top 48, which is a centred
        // 384-pixel square.
        int size = (int) (Math.min(width, height) * 0.8F);
        int cropWidth = size;
        int cropHeight = size;
        int left = (width - cropWidth) / 2 + 0;
        int top = (height - cropHeight) / 2 + 0;

        try {
            long start = System.currentTimeMillis();
            reader.setHints(hints);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top, cropWidth, cropHeight, false);

            try {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                // The readers are set up first if they are not initialized yet
                if (reader.readers == null) {
                    reader.setHints(null);
                }
                // A failure here is not final; a null result sends the same cropped source through
                // the second binarizer below.
                rawResult = reader.decode(bitmap);
            } catch (Exception e) {
            }

            if (rawResult == null) {
                try {
                    BinaryBitmap bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    if (reader.readers == null) {
                        reader.setHints(null);
                    }
                    rawResult = reader.decode(bitmap);
                } catch (Exception e) {
                }
            }

            if (rawResult != null) {
                // The logged time covers the hint setup, both binarizer attempts and decoding,
                // measured from before the source was built.
                long of = System.currentTimeMillis() - start;
                String msg = "Found barcode in " + of + " ms";
                Log.d(c9_2.a(), String.valueOf(msg));
            }
        } catch (Exception e) {
        } finally {
            reader.reset();
        }
        return rawResult;
    }
}
