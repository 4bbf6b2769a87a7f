/*
 * Holds the state that the encoding steps share while turning a message into codewords: the
 * message as ISO-8859-1 characters, the output codewords, the read position and the chosen symbol
 * layer. Steps read with currentChar and hasMore, advance position themselves, append output and
 * call ensureLayer to pick a layer large enough for the output so far.
 */
package codec;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

/**
 * Mutable state used during encoding.
 *
 * <p>This class keeps track of the ISO-8859-1 message, the output, the
 * current position and the current symbol layer.
 */
public final class EncodeState {
    public SymbolLayer layer;
    public int trailingSkip;
    public final String text;
    public SymbolShapeHint mode;
    public final StringBuilder output;
    public int position;
    public int gap;
    public Dimension upperLimit;
    public Dimension lowerLimit;

    /**
     * Rejects any character that ISO-8859-1 encodes as a question mark unless it was a real
     * question mark, so every remaining character fits in one byte.
     */
    public EncodeState(String text) {
        byte[] latin1 = text.getBytes(StandardCharsets.ISO_8859_1);

        StringBuilder normalized = new StringBuilder(latin1.length);
        for (int i = 0, length = latin1.length; i < length; i++) {
            char c = (char) (latin1[i] & 0xFF);

            if (c == '?' && text.charAt(i) != '?') {
                throw new IllegalArgumentException(
                        "Message contains characters outside ISO-8859-1 encoding.");
            }

            normalized.append(c);
        }
        this.text = normalized.toString();

        this.mode = SymbolShapeHint.FORCE_NONE;
        this.output = new StringBuilder(text.length());
        // -1 marks that no step has set the gap yet; the text step sets it to 0.
        this.gap = -1;
    }

    public final int outputLength() {
        return this.output.length();
    }

    public final char currentChar() {
        return this.text.charAt(this.position);
    }

    /**
     * Stops trailingSkip characters before the end; with 10 characters and trailingSkip 2,
     * positions 0 to 7 remain.
     */
    public final boolean hasMore() {
        return this.position < (this.text.length() - this.trailingSkip);
    }

    /**
     * Only looks up a new layer when none is set or size exceeds its data capacity, so the layer
     * only grows.
     */
    public final void ensureLayer(int size) {
        if (this.layer == null || size > this.layer.dataCapacity) {
            this.layer = SymbolLayer.lookup(size, this.mode, this.lowerLimit, this.upperLimit);
        }
    }

    public final void appendChar(char c) {
        this.output.append(c);
    }
}
