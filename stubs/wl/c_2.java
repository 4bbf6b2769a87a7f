package wl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for the Kotlin standard library's ContinuationImpl under the obfuscated name the
 * decompiled coroutine code extends (the real class is internal to Kotlin code). It hands all work
 * on to ContinuationImpl.
 */
public abstract class c_2 extends ContinuationImpl {

    public c_2(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
