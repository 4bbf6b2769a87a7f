package clicks;

import android.view.View;

import com.google.android.gms.internal.ads.td0;

import app.search.SearchDialogFragment;
import app.search.SearchEngineSelectListener;
import popup.SelectionPopupMenu;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;

/**
 * kind selects the target type: 3 is the search dialog, whose engine icon opens the engine menu;
 * the chosen engine becomes the current one.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                // For kind 3 the target must be a SearchDialogFragment, and for kind 0 a
                // SuccessActivity. Other kinds ignore the click.
                SearchDialogFragment fragment = (SearchDialogFragment) target;
                SelectionPopupMenu menu = new SelectionPopupMenu(view.getContext(), view);
                // The engine listener, wrapped in td0, becomes the menu's item callback.
                menu.itemCallback = new td0<>(new SearchEngineSelectListener(fragment));
                menu.show();
                return;
            case 0:
                // The connect result screen's done icon leaves it as Back does (with its ad).
                ((SuccessActivity) target).onBackPressed();
                return;
            default:
        }
    }
}
