package app.kotlin.builtins;

import jvm.PlatformBuiltIns;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

/**
 * One-shot function that stores the given module as the built-ins module. It returns null on
 * success and throws AssertionError, naming both modules, if a module is already set.
 */
public final class BuiltInsModuleSetter implements Function0 {
    public final BuiltIns builtIns;
    public final ModuleDescriptorImpl module;

    public BuiltInsModuleSetter(PlatformBuiltIns platformBuiltIns, ModuleDescriptorImpl module) {
        // A PlatformBuiltIns is stored in a BuiltIns field, so it must be a BuiltIns subtype.
        this.builtIns = platformBuiltIns;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        if (this.builtIns.module == null) {
            this.builtIns.module = this.module;
            return null;
        }
        throw new AssertionError("Built-ins module is already set: " + this.builtIns.module + " (attempting to reset to " + this.module + ")");
    }
}
