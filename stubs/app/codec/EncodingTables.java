package app.codec;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.lang.reflect.Field;

/**
 * Stand-in for the tables of ZXing's aztec HighLevelEncoder that the app/codec copy reads. ZXing
 * keeps them package-private, so they are read from it through reflection. Modes: 0 upper,
 * 1 lower, 2 digit, 3 mixed, 4 punct.
 */
public final class EncodingTables {

    /** Latch from mode [from] to mode [to]: low 16 bits the code, high 16 bits its bit count. */
    public static final int[][] modeSwitchCodes = (int[][]) table("LATCH_TABLE");

    /** Shift code from mode [from] to mode [to]. */
    public static final int[][] shiftCodes = (int[][]) table("SHIFT_TABLE");

    public static final String[] modeNames = (String[]) table("MODE_NAMES");

    private EncodingTables() {
    }

    private static Object table(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
