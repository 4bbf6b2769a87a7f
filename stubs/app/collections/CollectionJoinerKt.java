package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Kotlin standard library's joinToString$default, which the decompiled code calls
 * under this name. Hands on to kotlin.collections.CollectionsKt; the mask's bits 2 and 4 give the
 * empty prefix and postfix, and the limit and truncation marker keep their defaults.
 */
public final class CollectionJoinerKt {

    private CollectionJoinerKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Ignores mask bit 1, unlike Kotlin's ", " separator default.
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
