/*
 * Checks that the cost an EncoderState charges matches the number of bits its steps write when
 * replayed. It covers byte runs of several lengths, then a state that has other steps before its
 * literals and match.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import com.google.zxing.common.BitArray;

import java.util.ArrayDeque;

import org.junit.Test;

public class EncoderStateTest {

    @Test
    public void chargedCostEqualsTheBitsWritten() {
        byte[] text = new byte[2100];
        // Byte runs across each header boundary (31, 62, 2078 bytes), and a mode switch before one.
        for (int length : new int[]{1, 31, 32, 62, 63, 100, 2100}) {
            EncoderState state = EncoderState.EMPTY;
            for (int i = 0; i < length; i++) {
                state = state.withLiteral(i);
            }
            assertCostMatches(state.withMatch(length), text);
        }
        EncoderState digits = EncoderState.EMPTY.withShortCode(2, 3).withRepeat(0, 1);
        assertCostMatches(digits.withLiteral(0).withLiteral(1).withMatch(2), text);
    }

    private static void assertCostMatches(EncoderState state, byte[] text) {
        ArrayDeque<EncodeStep> steps = new ArrayDeque<>();
        // States link their steps newest first through previous, so pushing each onto the deque
        // reverses them and the loop below replays them oldest first.
        for (EncodeStep step = state.step; step != null; step = step.previous) {
            steps.push(step);
        }
        BitArray bits = new BitArray();
        for (EncodeStep step : steps) {
            step.encode(bits, text);
        }
        // The state's toString labels whichever case fails.
        assertEquals(state.toString(), state.cost, bits.getSize());
    }
}
