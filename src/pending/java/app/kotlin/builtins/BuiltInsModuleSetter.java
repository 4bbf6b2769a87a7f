package app.kotlin.builtins;

import functions.NullaryCallback;
import jvm.PlatformBuiltIns;
import modules.ModuleImpl;

public final class BuiltInsModuleSetter implements NullaryCallback {
    public final BuiltIns builtIns;
    public final ModuleImpl module;

    public BuiltInsModuleSetter(PlatformBuiltIns platformBuiltIns, ModuleImpl module) {
        this.builtIns = platformBuiltIns;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        // The module can be set only once. A second call throws even when it passes the same
        // module.
        if (this.builtIns.module == null) {
            this.builtIns.module = this.module;
            return null;
        }
        throw new AssertionError("Built-ins module is already set: " + this.builtIns.module + " (attempting to reset to " + this.module + ")");
    }
}
