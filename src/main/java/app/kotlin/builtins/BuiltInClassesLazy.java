package app.kotlin.builtins;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

/**
 * Function that returns the module's package fragments for the built-ins, collections, ranges and
 * annotation packages, in that order, looking each one up again on every call.
 */
public final class BuiltInClassesLazy implements Function0 {
    public final BuiltIns builtIns;

    public BuiltInClassesLazy(BuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        return Arrays.asList(
            this.builtIns.getModule().getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME),
            this.builtIns.getModule().getPackage(StandardNames.COLLECTIONS_PACKAGE_FQ_NAME),
            this.builtIns.getModule().getPackage(StandardNames.RANGES_PACKAGE_FQ_NAME),
            this.builtIns.getModule().getPackage(StandardNames.ANNOTATION_PACKAGE_FQ_NAME)
        );
    }
}
