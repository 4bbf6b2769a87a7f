package decoder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

/**
 * Stand-in for ZXing's MultiFormatReader under the name and members barcode/ZxingBarcodeReader
 * uses: setHints sets the readers up, decode tries them while keeping the hints (ZXing's
 * decodeWithState). Hands on to com.google.zxing.MultiFormatReader.
 */
public final class CodeReader {

    /** The readers set up by setHints; null until then. */
    public MultiFormatReader readers;

    public void setHints(Map<DecodeHintType, ?> hints) {
        if (readers == null) {
            readers = new MultiFormatReader();
        }
        readers.setHints(hints);
    }

    public Result decode(BinaryBitmap image) throws NotFoundException {
        // Throws before setHints, unlike ZXing, which sets default readers.
        return readers.decodeWithState(image);
    }

    public void reset() {
        if (readers != null) {
            readers.reset();
        }
    }
}
