package com.facebook.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The browser menu's item-click holder: hands the id of the clicked menu item to the menu's
 * listener (BrowserMenuListener). onItemClick and onOptionSelected are the two names its callers
 * use.
 */
public final class a_2 {
    public final Function1<Integer, Unit> listener;

    public a_2(Function1<Integer, Unit> listener) {
        this.listener = listener;
    }

    /**
     * Both methods forward the id unchanged, and the listener runs on every call, including
     * repeated clicks.
     */
    public void onItemClick(int id) {
        listener.invoke(id);
    }

    public void onOptionSelected(int id) {
        listener.invoke(id);
    }
}
