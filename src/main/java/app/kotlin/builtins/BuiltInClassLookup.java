package app.kotlin.builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * Function that resolves a Name to its class descriptor in the built-ins package of the BuiltIns
 * module. It throws AssertionError when no classifier has that name or when the one found is not a
 * class.
 */
public final class BuiltInClassLookup implements Function1 {
    public final BuiltIns builtIns;

    public BuiltInClassLookup(BuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke(Object classId) {
        // The argument is a Name despite the parameter's label.
        Name name = (Name) classId;
        MemberScope scope = this.builtIns.getModule().getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME).getMemberScope();
        if (scope != null) {
            // NoLookupLocation.FROM_BUILTINS marks the lookup as coming from built-ins rather than
            // from a source location.
            ClassifierDescriptor classifier = scope.getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS);
            if (classifier != null) {
                if (classifier instanceof ClassDescriptor) {
                    return (ClassDescriptor) classifier;
                }
                throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
            }
            // The message uses the full name, built from the built-ins package name plus the
            // requested name.
            throw new AssertionError("Built-in class " + StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(name) + " is not found");
        }
        // A null member scope reaches reportNull(11), which throws; the throw null after it is
        // never reached.
        BuiltIns.reportNull(11);
        throw null;
    }
}
