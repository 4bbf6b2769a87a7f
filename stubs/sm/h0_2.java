package sm;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Stand-in for kotlin-reflect's PackageFragmentProviderOptimized under the obfuscated name the code
 * uses: c adds a package's fragments to a collection, b tells whether it has none.
 */
public interface h0_2 extends f0_2 {
    void c(FqName fqName, Collection<Object> destination);

    boolean b(FqName fqName);
}
