/*
 * Checks that BuiltInsModuleSetter stores a module into PlatformBuiltIns once. After that, a
 * second setter throws AssertionError even when it is given the same module.
 */
package app.kotlin.builtins;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import jvm.PlatformBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import org.junit.Test;

public class BuiltInsModuleSetterTest {

    @Test
    public void setsTheModuleOnceAndRefusesEvenTheSameModuleAfterwards() {
        PlatformBuiltIns builtIns = new PlatformBuiltIns();
        // A bare module with no locking and default built-ins, needed only as something to set.
        ModuleDescriptorImpl module = new ModuleDescriptorImpl(Name.special("<app>"), LockBasedStorageManager.NO_LOCKS, new DefaultBuiltIns(), null);

        new BuiltInsModuleSetter(builtIns, module).invoke();

        assertSame(module, builtIns.getModule());
        assertThrows(AssertionError.class, () -> new BuiltInsModuleSetter(builtIns, module).invoke());
    }
}
