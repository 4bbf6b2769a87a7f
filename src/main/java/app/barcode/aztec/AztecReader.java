package app.barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * Holds no state between calls, which is why reset() has nothing to clear.
 */
public final class AztecReader implements Reader {

    /**
     * Locates and decodes an Aztec code within an image, with no hints.
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    /**
     * Locates and decodes an Aztec code within an image. This method also accepts
     * hints, each possibly associated to some data, which may help the implementation decode.
     *
     * @param image image of barcode to decode
     * @param hints passed as a {@link Map} from {@link DecodeHintType}
     * to arbitrary data. Only the result point callback hint is used here.
     * @return the decoded result
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        BitMatrix matrix = image.getBlackMatrix();
        Detector detector = new Detector(matrix);

        // At most one of these is set, because the first attempt stops at its first throw.
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        ResultPoint[] points = null;
        DecoderResult decoderResult = null;
        try {
            // The same detector is reused, with the non-default mode tried only when this attempt
            // yields nothing.
            AztecDetectorResult aztecResult = detector.detect(false);
            points = aztecResult.getPoints();
            decoderResult = new Decoder().decode(aztecResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }

        // retry with the alternate detection mode, reporting the first failure if both fail
        if (decoderResult == null) {
            try {
                AztecDetectorResult aztecResult = detector.detect(true);
                points = aztecResult.getPoints();
                decoderResult = new Decoder().decode(aztecResult);
            } catch (NotFoundException | FormatException e) {
                // e is rethrown only when the first attempt failed without any exception, that is,
                // when decode returned null.
                if (notFoundException != null) {
                    throw notFoundException;
                } else if (formatException != null) {
                    throw formatException;
                } else {
                    throw e;
                }
            }
        }

        // points is non-null here, because reaching this line means one locate call succeeded. The
        // callback is given each point.
        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }

        Result result = new Result(
                decoderResult.getText(),
                decoderResult.getRawBytes(),
                points,
                BarcodeFormat.AZTEC,
                System.currentTimeMillis());
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        // Metadata keys are added only when the decoder supplied a value, so a missing key means
        // none was produced.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public final void reset() {
        // do nothing
    }
}
