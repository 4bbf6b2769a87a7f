package app.kotlin.builtins;

import java.util.Arrays;

import functions.NullaryCallback;

public final class BuiltInClassesLazy implements NullaryCallback {
    public final BuiltIns builtIns;

    public BuiltInClassesLazy(BuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        // Resolves the four packages on each call, always in the order built-ins, collections,
        // ranges, annotation.
        return Arrays.asList(
            this.builtIns.getModule().getPackage(BuiltInNames.BUILT_INS_PACKAGE),
            this.builtIns.getModule().getPackage(BuiltInNames.COLLECTIONS_PACKAGE),
            this.builtIns.getModule().getPackage(BuiltInNames.RANGES_PACKAGE),
            this.builtIns.getModule().getPackage(BuiltInNames.ANNOTATION_PACKAGE)
        );
    }
}
