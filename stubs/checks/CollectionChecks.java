package checks;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the Kotlin standard library's collection checks, which the decompiled code calls
 * under this name. Hands on to kotlin.collections.CollectionsKt.
 */
public final class CollectionChecks {

    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
