package sm;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/**
 * c(TypeSubstitutor) returns AbstractReceiverParameterDescriptor and not p0_2, unlike i_2.c and
 * m0_2.c.
 */
public interface p0_2 extends j0_2 {
    AbstractReceiverParameterDescriptor c(TypeSubstitutor argument);

    ReceiverValue getValue();
}
