/*
 * Opening a tab records the row's position in a shared IntRef. It then either selects that page
 * inside the current browser activity or starts a new BrowserActivity carrying the position. In
 * both cases it dismisses the tab dialog.
 */
package browser.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import kotlin.jvm.internal.Ref;

import pages.BookmarkUtils;

/**
 * Opens the clicked tab in the browser and closes the tab dialog.
 */
public final class TabOpenClickListener implements View.OnClickListener {

    public final Ref.IntRef tabState;
    public final TabAdapter.TabViewHolder holder;
    public final TabAdapter adapter;

    public TabOpenClickListener(Ref.IntRef tabState, TabAdapter.TabViewHolder holder, TabAdapter adapter) {
        super();
        this.tabState = tabState;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Ref.IntRef position = tabState;
        TabAdapter.TabViewHolder holder = this.holder;
        TabAdapter adapter = this.adapter;
        // Writing through the IntRef lets any other holder of the same ref read the chosen
        // position.
        position.element = holder.getLayoutPosition();
        Context context = adapter.context;
        if (context instanceof BrowserActivity) {
            BrowserActivity browserActivity = (BrowserActivity) context;
            // The grid view is removed first and then every remaining child, so the container is
            // empty before the page is selected; a null container is skipped.
            if (browserActivity.tabsContainer != null) {
                browserActivity.tabsContainer.removeView(browserActivity.findViewById(R.id.tab_grid_view));
            }
            if (browserActivity.tabsContainer != null) {
                browserActivity.tabsContainer.removeAllViews();
            }
            BookmarkUtils.selectPage(browserActivity,
                    position.element, true);
        } else {
            int intValue = position.element;
            Context preferenceManager = context;
            // Outside a browser activity, the extras position and loadTab carry the choice to the
            // new activity.
            Intent intent = new Intent(preferenceManager, BrowserActivity.class);
            intent.putExtra("position", intValue);
            intent.putExtra("loadTab", true);
            preferenceManager.startActivity(intent);
        }
        adapter.fragment.dismiss();
    }

}
