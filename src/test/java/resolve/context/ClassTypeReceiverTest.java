/*
 * Checks that ClassTypeReceiver values built from the same Kotlin class descriptor are equal and
 * share a hash code. They must differ for another class, and print as Class{...} with the class
 * name and its type parameters.
 */
package resolve.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.collections.ReadOnlyListWrapper;
import app.collections.ReversedList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;
import org.junit.Test;

public class ClassTypeReceiverTest {

    @Test
    public void receiversOfTheSameClassAreEqualKeys() {
        AbstractClassDescriptor reversed = descriptorOf(ReversedList.class);
        ClassTypeReceiver receiver = new ClassTypeReceiver(reversed);

        assertEquals(new ClassTypeReceiver(reversed), receiver);
        assertEquals(new ClassTypeReceiver(reversed).hashCode(), receiver.hashCode());
        assertNotEquals(new ClassTypeReceiver(descriptorOf(ReadOnlyListWrapper.class)), receiver);
        assertEquals("Class{ReversedList<T>}", receiver.toString());
    }

    private static AbstractClassDescriptor descriptorOf(Class<?> type) {
        // The Kotlin class for a Java Class is cast to KClassImpl to reach its descriptor, which
        // is what the receiver is built from.
        return (AbstractClassDescriptor) ((KClassImpl<?>) JvmClassMappingKt.getKotlinClass(type)).getDescriptor();
    }
}
