package text;

public final class StringHelper {

    /**
     * A builder holding the text, to append to.
     */
    public static StringBuilder builderOf(String text) {
        // A null text throws here.
        return new StringBuilder(text);
    }
}
