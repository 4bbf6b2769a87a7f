package app.ui.callbacks;

import java.util.LinkedHashSet;

public final class LinkedSetsHolder {
    public LinkedSetsHolder() {
        new LinkedHashSet<>();
        new LinkedHashSet<>();
        new LinkedHashSet<>();
    }
}
