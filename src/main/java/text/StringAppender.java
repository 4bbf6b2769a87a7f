package text;

/**
 * String building the compiler outlined from string templates: joins the three parts.
 */
public final class StringAppender {

    private StringAppender() {
    }

    public static String concat(String first, String second, String third) {
        // A null part joins as the text "null".
        return first + second + third;
    }
}
