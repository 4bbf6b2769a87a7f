package app.kotlin.builtins;

import sm.ClassDescriptor;
import sm.ModuleCapability;
import functions.UnaryCallback;
import lookup.LookupLocation;
import names.Name;
import scopes.MemberScope;

public final class BuiltInClassLookup implements UnaryCallback {
    public final BuiltIns builtIns;

    public BuiltInClassLookup(BuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    /**
     * Looks the name up only in the built-ins package. Anything missing or not a class is an
     * AssertionError, not a null result.
     */
    @Override
    public final Object invoke(Object classId) {
        Name name = (Name) classId;
        MemberScope scope = this.builtIns.getModule().getPackage(BuiltInNames.BUILT_INS_PACKAGE).getMemberScope();
        if (scope != null) {
            ModuleCapability classifier = scope.findClassifier(name, LookupLocation.FROM_BUILTINS);
            if (classifier != null) {
                if (classifier instanceof ClassDescriptor) {
                    return (ClassDescriptor) classifier;
                }
                throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
            }
            throw new AssertionError("Built-in class " + BuiltInNames.BUILT_INS_PACKAGE.child(name) + " is not found");
        }
        // A null member scope reaches reportNull(11). The throw null after it raises
        // NullPointerException.
        BuiltIns.reportNull(11);
        throw null;
    }
}
