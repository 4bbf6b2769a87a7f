/*
 * Persists a CompoundButton's checked state as a boolean in the "sp_app" shared preferences under
 * the row's id, shows a restart message for one specific id, and then signals a settings change
 * through SettingsNotifier with code 2.
 */
package app.settings2;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsNotifier;
import com.alsano.secure.fast.browser.R;

public final class PrefToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ChipListAdapter adapter;
    public final String id;

    public PrefToggleListener(ChipListAdapter chipListAdapter, String str) {
        this.adapter = chipListAdapter;
        this.id = str;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ChipListAdapter chipListAdapter = this.adapter;
        Intrinsics.checkNotNull(chipListAdapter, "this$0");
        String str = this.id;
        Intrinsics.checkNotNull(str, "$id");
        Context context = chipListAdapter.context;
        Intrinsics.checkNotNull(context, "context");
        // Mode 0 is MODE_PRIVATE and apply() writes asynchronously; the value is already in the
        // in-memory preferences before the notification below runs, so listeners reading it see
        // the new state.
        context.getSharedPreferences("sp_app", 0).edit().putBoolean(str, z).apply();
        if (Intrinsics.areEqual(str, "476836")) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, R.string.restart_browser, 1).show();
        }
        SettingsNotifier.notifyChanged(2, context);
    }
}
