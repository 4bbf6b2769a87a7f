/*
 * Comparator that calls a two-argument Kotlin function and converts its Number result to an int. A
 * result that is not a Number throws ClassCastException.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        Function2 function = this.function;
        return ((Number) function.invoke(obj1, obj2)).intValue();
    }
}
