package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a chosen popup menu item's id to the row's menu action.
 */
public final class MenuItemClickWrapper {
    public final Function1<Integer, Unit> action;

    public MenuItemClickWrapper(Function1<Integer, Unit> action) {
        this.action = action;
    }

    /**
     * The id is boxed to Integer for the Kotlin function, and its Unit result is dropped.
     */
    public void invoke(int id) {
        action.invoke(id);
    }
}
