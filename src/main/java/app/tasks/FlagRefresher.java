/*
 * Supplies two callbacks: d() sets the feature toggle and starts it only when passed true, and
 * apply() reads a property from a SqlDatabase.
 */
package app.tasks;

import androidx.arch.core.util.Function;

import com.facebook.internal.r_2;

import features.FeatureToggle;
import sqlite.SqlDatabase;

public final class FlagRefresher implements Function, r_2.a_2 {
    @Override
    public final void d(boolean enabled) {
        if (enabled) {
            FeatureToggle.enabled.set(true);
            FeatureToggle.start();
        }
    }

    @Override
    public final Object apply(Object arg) {
        return ((SqlDatabase) arg).readProperty();
    }
}
