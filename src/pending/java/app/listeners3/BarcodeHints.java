package app.listeners3;

import barcode.CodeFormat;
import barcode.HintKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

/**
 * Every hint map gets the same three hints and differs only in its list of possible formats.
 */
public final class BarcodeHints {

    /**
     * Filled once during class initialization and shared by all users. Any change made by one
     * caller is seen by every other.
     */
    public static final EnumMap<HintKey, Object> PRODUCT_FORMAT_HINTS = new EnumMap<>(HintKey.class);

    static {
        final EnumMap<HintKey, Object> productHints = new EnumMap<>(HintKey.class);
        // singletonList is immutable, so these format lists cannot be extended later.
        final List<CodeFormat> codeFormat = Collections.singletonList(CodeFormat.CODE_128);
        final EnumMap<HintKey, Object> codeHints = new EnumMap<>(HintKey.class);
        addHints(codeFormat, codeHints);
        final List<CodeFormat> qrFormat = Collections.singletonList(CodeFormat.QR_CODE);
        final EnumMap<HintKey, Object> qrHints = new EnumMap<>(HintKey.class);
        addHints(qrFormat, qrHints);
        final EnumMap<HintKey, Object> oneDHints = new EnumMap<>(HintKey.class);
        final EnumMap<HintKey, Object> twoDHints = new EnumMap<>(HintKey.class);

        // All 17 formats, which is exactly the 12 one-dimensional plus the 5 two-dimensional
        // formats listed below.
        final List<CodeFormat> allFormats = new ArrayList<>();
        allFormats.add(CodeFormat.AZTEC);
        allFormats.add(CodeFormat.CODABAR);
        allFormats.add(CodeFormat.CODE_39);
        allFormats.add(CodeFormat.CODE_93);
        allFormats.add(CodeFormat.CODE_128);
        allFormats.add(CodeFormat.DATA_MATRIX);
        allFormats.add(CodeFormat.EAN_8);
        allFormats.add(CodeFormat.EAN_13);
        allFormats.add(CodeFormat.ITF);
        allFormats.add(CodeFormat.MAXICODE);
        allFormats.add(CodeFormat.PDF_417);
        allFormats.add(CodeFormat.QR_CODE);
        allFormats.add(CodeFormat.RSS_14);
        allFormats.add(CodeFormat.RSS_EXPANDED);
        allFormats.add(CodeFormat.UPC_A);
        allFormats.add(CodeFormat.UPC_E);
        allFormats.add(CodeFormat.UPC_EAN_EXTENSION);
        addHints(allFormats, productHints);

        // The 12 linear formats, which is every entry of allFormats except the five
        // two-dimensional ones.
        final List<CodeFormat> oneDFormats = new ArrayList<>();
        oneDFormats.add(CodeFormat.CODABAR);
        oneDFormats.add(CodeFormat.CODE_39);
        oneDFormats.add(CodeFormat.CODE_93);
        oneDFormats.add(CodeFormat.CODE_128);
        oneDFormats.add(CodeFormat.EAN_8);
        oneDFormats.add(CodeFormat.EAN_13);
        oneDFormats.add(CodeFormat.ITF);
        oneDFormats.add(CodeFormat.RSS_14);
        oneDFormats.add(CodeFormat.RSS_EXPANDED);
        oneDFormats.add(CodeFormat.UPC_A);
        oneDFormats.add(CodeFormat.UPC_E);
        oneDFormats.add(CodeFormat.UPC_EAN_EXTENSION);
        addHints(oneDFormats, oneDHints);

        final List<CodeFormat> twoDFormats = new ArrayList<>();
        twoDFormats.add(CodeFormat.AZTEC);
        twoDFormats.add(CodeFormat.DATA_MATRIX);
        twoDFormats.add(CodeFormat.MAXICODE);
        twoDFormats.add(CodeFormat.PDF_417);
        twoDFormats.add(CodeFormat.QR_CODE);
        addHints(twoDFormats, twoDHints);

        // Four formats, in this order. The map keeps this list itself rather than a copy, so a
        // caller can change it through the map.
        final List<CodeFormat> productFormat = new ArrayList<>();
        productFormat.add(CodeFormat.QR_CODE);
        productFormat.add(CodeFormat.UPC_A);
        productFormat.add(CodeFormat.EAN_13);
        productFormat.add(CodeFormat.CODE_128);
        addHints(productFormat, PRODUCT_FORMAT_HINTS);
    }

    /**
     * Overwrites any existing values for these three keys. TRY_HARDER and the UTF-8 character set
     * are always set.
     */
    public static void addHints(final List<CodeFormat> formatList,
                                final EnumMap<HintKey, Object> decodeHintMap) {
        decodeHintMap.put(HintKey
                .POSSIBLE_FORMATS, formatList);
        decodeHintMap.put(HintKey.TRY_HARDER, Boolean.TRUE);
        decodeHintMap.put(HintKey.CHARACTER_SET, "UTF-8");
    }
}
