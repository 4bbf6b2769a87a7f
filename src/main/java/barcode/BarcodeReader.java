/*
 * Abstract decode contract: a width-by-height frame's bytes go in and a ZXing Result comes out.
 */
package barcode;

import com.google.zxing.Result;

public abstract class BarcodeReader {
    public abstract Result decode(byte[] data, int width, int height);
}
