package sm;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Stand-in for kotlin-reflect's PackageFragmentProvider under the obfuscated name the code uses:
 * a gives the package fragments of a package.
 */
public interface f0_2 {
    Collection<Object> a(FqName fqName);
}
