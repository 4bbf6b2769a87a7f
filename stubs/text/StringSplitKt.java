package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for the Kotlin standard library's string helpers, which the decompiled code calls
 * under this name (the real ones are compiled into Kotlin callers). Hands on to
 * kotlin.text.StringsKt.
 */
public final class StringSplitKt {

    private StringSplitKt() {
    }

    /**
     * split$default: the mask's bits 2 and 4 leave ignoreCase false and the limit at 0.
     */
    public static java.util.List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /**
     * indexOf$default: the mask's bits 2 and 4 leave the start at 0 and ignoreCase false.
     */
    public static int indexOfDefault(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
