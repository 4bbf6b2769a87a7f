/*
 * Builds ZXing decode-hint maps once, in the static initializer, by pairing format lists with the
 * shared addHints helper. Each call to addHints writes the same three hints into a map: the
 * allowed formats, TRY_HARDER and the UTF-8 character set. Several maps are built as locals for
 * single formats (CODE_128, QR_CODE), for all formats, for 1D only and for 2D only. The public
 * PRODUCT_FORMAT_HINTS map ends up limited to QR_CODE, UPC_A, EAN_13 and CODE_128.
 */
package app.listeners3;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

public final class BarcodeHints {

    /**
     * After class initialization it holds exactly three entries: POSSIBLE_FORMATS, TRY_HARDER and
     * CHARACTER_SET. The EnumMap is public, static and mutable, so a put by any caller changes the
     * hints seen by every other user of this map.
     */
    public static final EnumMap<DecodeHintType, Object> PRODUCT_FORMAT_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        final EnumMap<DecodeHintType, Object> productHints = new EnumMap<>(DecodeHintType.class);
        final List<BarcodeFormat> codeFormat = Collections.singletonList(BarcodeFormat.CODE_128);
        final EnumMap<DecodeHintType, Object> codeHints = new EnumMap<>(DecodeHintType.class);
        addHints(codeFormat, codeHints);
        final List<BarcodeFormat> qrFormat = Collections.singletonList(BarcodeFormat.QR_CODE);
        final EnumMap<DecodeHintType, Object> qrHints = new EnumMap<>(DecodeHintType.class);
        addHints(qrFormat, qrHints);
        final EnumMap<DecodeHintType, Object> oneDHints = new EnumMap<>(DecodeHintType.class);
        final EnumMap<DecodeHintType, Object> twoDHints = new EnumMap<>(DecodeHintType.class);

        // Seventeen formats, which is exactly the 12 in the 1D list below plus the 5 in the 2D
        // list.
        final List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        addHints(allFormats, productHints);

        final List<BarcodeFormat> oneDFormats = new ArrayList<>();
        oneDFormats.add(BarcodeFormat.CODABAR);
        oneDFormats.add(BarcodeFormat.CODE_39);
        oneDFormats.add(BarcodeFormat.CODE_93);
        oneDFormats.add(BarcodeFormat.CODE_128);
        oneDFormats.add(BarcodeFormat.EAN_8);
        oneDFormats.add(BarcodeFormat.EAN_13);
        oneDFormats.add(BarcodeFormat.ITF);
        oneDFormats.add(BarcodeFormat.RSS_14);
        oneDFormats.add(BarcodeFormat.RSS_EXPANDED);
        oneDFormats.add(BarcodeFormat.UPC_A);
        oneDFormats.add(BarcodeFormat.UPC_E);
        oneDFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        addHints(oneDFormats, oneDHints);

        final List<BarcodeFormat> twoDFormats = new ArrayList<>();
        twoDFormats.add(BarcodeFormat.AZTEC);
        twoDFormats.add(BarcodeFormat.DATA_MATRIX);
        twoDFormats.add(BarcodeFormat.MAXICODE);
        twoDFormats.add(BarcodeFormat.PDF_417);
        twoDFormats.add(BarcodeFormat.QR_CODE);
        addHints(twoDFormats, twoDHints);

        // These four formats are the only ones a reader given PRODUCT_FORMAT_HINTS is told to look
        // for.
        final List<BarcodeFormat> productFormat = new ArrayList<>();
        productFormat.add(BarcodeFormat.QR_CODE);
        productFormat.add(BarcodeFormat.UPC_A);
        productFormat.add(BarcodeFormat.EAN_13);
        productFormat.add(BarcodeFormat.CODE_128);
        addHints(productFormat, PRODUCT_FORMAT_HINTS);
    }

    /**
     * Writes three hints into the given map; put replaces any earlier value for the same key, so a
     * second call on one map keeps only the newest format list. The list is stored by reference,
     * so later changes to a mutable formatList show through the map, while the singleton lists
     * used above cannot change.
     */
    public static void addHints(final List<BarcodeFormat> formatList,
                                final EnumMap<DecodeHintType, Object> decodeHintMap) {
        decodeHintMap.put(DecodeHintType
                .POSSIBLE_FORMATS, formatList);
        // In ZXing readers TRY_HARDER spends more time per image for a better chance of finding a
        // code.
        decodeHintMap.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        decodeHintMap.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }
}
