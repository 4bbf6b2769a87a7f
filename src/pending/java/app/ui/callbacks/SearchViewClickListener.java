// Kind 0 of app/ui/callbacks/SearchViewClickListener.java (src/main/java): Material's SearchView.show()
// as the build inlined it, reading SearchView and SearchViewAnimationHelper internals that the served
// Material keeps private; nothing in the app attaches it to a SearchView.
package app.ui.callbacks;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e1_2;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.e_2;

import viewcompat.DeferredAction;

import viewutils.ToolbarViews;

/**
 * Only action 0 has a branch; any other action leaves the switch with no effect.
 */
public final class SearchViewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SearchViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                // When y is already SHOWN or SHOWING the click does nothing, so repeated clicks do
                // not restart the show.
                if (!searchView.y.equals(SearchView.b_2.SHOWN) && !searchView.y.equals(SearchView.b_2.SHOWING)) {
                    SearchView.b_2 showing = SearchView.b_2.SHOWING;
                    e_2 animationHelper = searchView.o;
                    SearchBar searchBar = animationHelper.m;
                    View rootView = animationHelper.c;
                    SearchView animatedView = animationHelper.a;
                    // There are two paths, depending on whether the helper's m holds a SearchBar.
                    if (searchBar != null) {
                        if (animatedView.c()) {
                            animatedView.d();
                        }
                        // The state becomes SHOWING before the posted work runs, so the check
                        // above blocks a second click in the meantime.
                        animatedView.setTransitionState(showing);
                        Toolbar toolbar = animationHelper.g;
                        Menu menu = toolbar.getMenu();
                        // Clearing first keeps the inflate below from duplicating items left from
                        // an earlier show.
                        if (menu != null) {
                            menu.clear();
                        }
                        // The toolbar is hidden (8 is GONE) when the bar has no menu resource (-1)
                        // or u is false. Otherwise the bar's menu is inflated and the toolbar
                        // shown (0 is VISIBLE).
                        if (animationHelper.m.getMenuResId() == -1 || !animatedView.u) {
                            toolbar.setVisibility(8);
                        } else {
                            toolbar.inflateMenu(animationHelper.m.getMenuResId());
                            ViewGroup menuView = ToolbarViews.getMenuView(toolbar);
                            if (menuView != null) {
                                int index = 0;
                                // Each menu item view is made unclickable and unfocusable, so the
                                // copied menu cannot be clicked or focused.
                                while (index < menuView.getChildCount()) {
                                    View childAt = menuView.getChildAt(index);
                                    childAt.setClickable(false);
                                    childAt.setFocusable(false);
                                    childAt.setFocusableInTouchMode(false);
                                    index++;
                                }
                            }
                            toolbar.setVisibility(0);
                        }
                        EditText editText = animationHelper.i;
                        // The bar's text is copied and the cursor placed at its end; for example,
                        // "cats" puts the selection at 4.
                        editText.setText(animationHelper.m.getText());
                        editText.setSelection(editText.getText().length());
                        // 4 is INVISIBLE, so the view still takes part in layout while hidden
                        // until the posted action runs.
                        rootView.setVisibility(4);
                        rootView.post(new androidx.fragment.app.e_2(2, animationHelper));
                    } else {
                        if (animatedView.c()) {
                            // The DeferredAction of kind 3 runs on the view after 150 ms.
                            animatedView.postDelayed(new DeferredAction(3, animatedView), 150);
                        }
                        rootView.setVisibility(4);
                        rootView.post(new e1_2(3, animationHelper));
                    }
                    // This applies on both paths, once the show has been started.
                    searchView.setModalForAccessibility(true);
                    return;
                }
                return;
        }
    }
}
