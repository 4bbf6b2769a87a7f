package text;

/**
 * String building the compiler outlined from string templates: appends the parts to the builder
 * and returns the text.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        // Appends to the caller's builder, which keeps the added text after the call.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
