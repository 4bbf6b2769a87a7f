package codec;

import java.lang.reflect.Method;

/**
 * Stand-in for the two helpers of ZXing's datamatrix HighLevelEncoder that the codec copy calls.
 * ZXing keeps them package-private, so lookAheadTest hands on to ZXing's own through reflection.
 */
public final class HighLevelEncoder {

    private HighLevelEncoder() {
    }

    /** Rejects a character that the current encodation cannot hold. */
    public static void illegalCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ")");
    }

    /**
     * The encodation that suits the text from startPos on, given the current one (0 ASCII, 1 C40,
     * 2 Text, 3 X12, 4 EDIFACT, 5 Base 256).
     */
    public static int lookAheadTest(CharSequence text, int startPos, int currentMode) {
        try {
            Method test = com.google.zxing.datamatrix.encoder.HighLevelEncoder.class
                    .getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            test.setAccessible(true);
            return (Integer) test.invoke(null, text, startPos, currentMode);
        } catch (ReflectiveOperationException e) {
            // Exceptions that lookAheadTest throws also arrive here, wrapped, unlike a direct
            // call.
            throw new IllegalStateException(e);
        }
    }
}
