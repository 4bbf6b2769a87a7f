package barcode;

import decoder.DecodeResult;

/**
 * Base for decoders that take raw frame bytes together with the frame's width and height.
 */
public abstract class BarcodeReader {
    public abstract DecodeResult decode(byte[] data, int width, int height);
}
