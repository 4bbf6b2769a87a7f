package app.barcode.aztec;

import aztecdecode.AztecDecoder;

import aztecdetect.AztecLocator;

import barcode.CodeFormat;
import barcode.CodePoint;
import barcode.CodeReader;
import barcode.FormatError;
import barcode.HintKey;
import barcode.NotFoundError;
import barcode.PointCallback;
import barcode.ResultKey;
import barcode.ScanResult;

import bits.BitGrid;
import bits.DecodedData;

import com.google.android.gms.internal.ads.zh_2;

import java.util.List;
import java.util.Map;

/**
 * Holds no state between calls, which is why reset() has nothing to clear.
 */
public final class AztecReader implements CodeReader {

    /**
     * Locates and decodes an Aztec code within an image. This method also accepts
     * hints, each possibly associated to some data, which may help the implementation decode.
     *
     * @param image image of barcode to decode
     * @param hints passed as a {@link Map} from {@link HintKey}
     * to arbitrary data. Only the result point callback hint is used here.
     * @return the decoded result
     */
    @Override
    public ScanResult decode(zh_2 image, Map<HintKey, ?> hints) throws NotFoundError, FormatError {
        BitGrid matrix = image.a();
        AztecLocator detector = new AztecLocator(matrix);

        // At most one of these is set, because the first attempt stops at its first throw.
        NotFoundError notFoundException = null;
        FormatError formatException = null;
        CodePoint[] points = null;
        DecodedData decoderResult = null;
        try {
            // The same detector is reused, with the non-default mode tried only when this attempt
            // yields nothing.
            AztecResult aztecResult = detector.locate(false);
            points = (CodePoint[]) aztecResult.b;
            decoderResult = new AztecDecoder().decode(aztecResult);
        } catch (NotFoundError e) {
            notFoundException = e;
        } catch (FormatError e) {
            formatException = e;
        }

        // retry with the alternate detection mode, reporting the first failure if both fail
        if (decoderResult == null) {
            try {
                AztecResult aztecResult = detector.locate(true);
                points = (CodePoint[]) aztecResult.b;
                decoderResult = new AztecDecoder().decode(aztecResult);
            } catch (NotFoundError | FormatError e) {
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
        // callback fires once per point but receives no arguments.
        if (hints != null) {
            PointCallback rpcb = (PointCallback) hints.get(HintKey.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (CodePoint point : points) {
                    rpcb.onPoint();
                }
            }
        }

        System.currentTimeMillis();
        ScanResult result = new ScanResult(
                decoderResult.text,
                decoderResult.rawBytes,
                points,
                CodeFormat.AZTEC,
                0);
        List<byte[]> byteSegments = decoderResult.byteSegments;
        // Metadata keys are added only when the decoder supplied a value, so a missing key means
        // none was produced.
        if (byteSegments != null) {
            result.putMetadata(ResultKey.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultKey.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public final void reset() {
        // do nothing
    }
}
