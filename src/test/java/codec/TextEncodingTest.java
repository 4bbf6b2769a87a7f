package codec;

import static org.junit.Assert.assertEquals;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import org.junit.Test;

public class TextEncodingTest {

    @Test
    public void encodesX12LikeZxingAndLeavesTheTailToAscii() {
        String text = "ABC>ABC123>AB";
        String zxing = HighLevelEncoder.encodeHighLevel(text);
        EncodeState state = new EncodeState(text);
        state.appendChar(zxing.charAt(0)); // the latch to X12 that the high-level encoder writes first
        new TextEncoding().f(state);
        // ZXing ends with the last "B" in ASCII (one codeword), after the X12 part.
        assertEquals(zxing.substring(0, zxing.length() - 1), state.output.toString());
        // Twelve of the 13 characters are consumed as four X12 triples. The thirteenth is left for
        // ASCII.
        assertEquals(12, state.position);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsCharactersOutsideX12() {
        // Lowercase "c" is outside the X12 set, so encoding throws.
        new TextEncoding().f(new EncodeState("ABc"));
    }
}
