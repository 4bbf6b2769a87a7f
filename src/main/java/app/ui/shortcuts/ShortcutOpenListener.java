/*
 * Opens a shortcut on tap by starting BrowserActivity from the adapter's context, with the
 * shortcut's url passed as the "url" extra.
 */
package app.ui.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import shortcut.Shortcut;

public final class ShortcutOpenListener implements View.OnClickListener {
    public final ShortcutListAdapter owner;
    public final Shortcut shortcut;

    public ShortcutOpenListener(ShortcutListAdapter owner, Shortcut shortcut) {
        this.owner = owner;
        this.shortcut = shortcut;
    }

    @Override
    public final void onClick(View v) {
        Context context = owner.getContext();
        Intent intent = new Intent(context, BrowserActivity.class);
        // The extra key "url" is the name the started activity must read it under.
        intent.putExtra("url", shortcut.url);
        context.startActivity(intent);
    }
}
