/*
 * Checks SharedHelpers against worked values: the last element of an int progression, ASCII-only
 * case changes, IPv4 text checks, and lookups among Kotlin reflection class descriptors.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.ranges.ClosedRange;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import org.junit.Test;

public class SharedHelpersTest {

    @Test
    public void progressionLastStaysCongruentToStartAndTextHelpersTouchOnlyAscii() {
        // From 0 by 3 the values run 0, 3, 6, 9, so 9 is the last not past 10; from 1 they reach
        // 10 exactly.
        assertEquals(9, SharedHelpers.getProgressionLast(0, 10, 3));
        assertEquals(10, SharedHelpers.getProgressionLast(1, 10, 3));
        // A negative step counts down: 10, 7, 4, 1.
        assertEquals(1, SharedHelpers.getProgressionLast(10, 0, -3));
        assertThrows(IllegalArgumentException.class, () -> SharedHelpers.getProgressionLast(0, 1, 0));
        assertEquals("Abc", SharedHelpers.capitalize("abc"));
        // Only ASCII letters change case, so é and Ä stay as they are.
        assertEquals("\u00e9lan", SharedHelpers.capitalize("\u00e9lan"));
        assertEquals("\u00c4b", SharedHelpers.toLowerAscii("\u00c4B"));
    }

    @Test
    public void ipv4AddressesNeedFourPartsOfAtMost255() {
        // A leading zero is accepted, while a part above 255 or a trailing dot fails.
        assertTrue(SharedHelpers.isIpv4Address("010.0.0.255"));
        assertFalse(SharedHelpers.isIpv4Address("256.0.0.1"));
        assertFalse(SharedHelpers.isIpv4Address("1.2.3.4."));
        assertFalse(SharedHelpers.isIpv4Address(null));
    }

    @Test
    public void nestedClassesAreFoundInsideTheirOuterClassAndStarProjectionsUseTheBound() {
        // Descriptors come from Kotlin reflection for Java's Map, which Kotlin maps to
        // kotlin.collections.Map.
        ClassDescriptor map = descriptorOf(Map.class);
        ModuleDescriptor module = DescriptorUtilsKt.getModule(map);

        // The nested Entry is found by its full name and is contained in Map.
        ClassDescriptor entry = SharedHelpers.findClassByFqName(module, new FqName("kotlin.collections.Map.Entry"));
        assertEquals(map, entry.getContainingDeclaration());
        assertEquals(map, SharedHelpers.findOuterClassDescriptor(entry));
        // A top-level class has no outer class, and the root name finds no class.
        assertNull(SharedHelpers.findOuterClassDescriptor(map));
        assertNull(SharedHelpers.findClassByFqName(module, FqName.ROOT));
        // ClosedRange's type parameter is bounded by Comparable, so its star projection prints as
        // Comparable<*>.
        assertEquals("Comparable<*>", SharedHelpers.createStarProjectionType(
                descriptorOf(ClosedRange.class).getDeclaredTypeParameters().get(0)).toString());
    }

    private static ClassDescriptor descriptorOf(Class<?> type) {
        return ((KClassImpl<?>) JvmClassMappingKt.getKotlinClass(type)).getDescriptor();
    }
}
