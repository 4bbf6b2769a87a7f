package app.checks;

import kotlin.ResultKt;

/**
 * Stand-in for the Kotlin standard library's check of a result handed to a resumed task, under the
 * name the code uses: a failed kotlin.Result is thrown, any other value passes. Hands on to
 * kotlin.ResultKt.
 */
public final class ArgumentCheck {

    private ArgumentCheck() {
    }

    public static void verify(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
