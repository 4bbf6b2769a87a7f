/*
 * Handles a tab row's close button. It removes that tab's page, shows an undo snackbar themed and
 * anchored in the tab dialog, and redraws the whole list. When the activity's tab grid view is the
 * last tab's browser view, it marks the dialog dismissed and sets a pending count. The last tab's
 * browser view is captured before anything is removed, so that check uses the state at click time.
 */
package browser.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import callbacks.SnackbarCallback;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;

import app.databinding.TabInfo;

import app.browser.dialog.ClearHistoryDialogFragment;

import java.util.ArrayList;

import pages.BookmarkUtils;
import pages.PageItem;

import kotlin.collections.CollectionsKt;

import app.util.BrowserUtils;

/**
 * Removes the clicked tab and offers to undo it in a snackbar.
 */
public final class TabCloseClickListener implements View.OnClickListener {

    public final TabAdapter adapter;
    public final TabAdapter.TabViewHolder holder;

    public TabCloseClickListener(TabAdapter adapter, TabAdapter.TabViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        TabAdapter adapter = this.adapter;
        TabAdapter.TabViewHolder holder = this.holder;
        ArrayList<PageItem> adapterTabs = adapter.tabs;
        // CollectionsKt.last throws NoSuchElementException on an empty list, so at least one tab
        // must exist when this runs.
        BrowserView nullableCurrentAlbumController = CollectionsKt.last(adapterTabs).browserView;
        // The position is read at click time. The page is removed from BookmarkUtils.pages, the
        // list adapter.tabs shows.
        Object item = adapterTabs.get(holder.getLayoutPosition());
        PageItem pageItem = (PageItem) item;
        BookmarkUtils.pages.remove(pageItem);
        ClearHistoryDialogFragment fragment = adapter.fragment;
        Snackbar snackbar = Snackbar.make(fragment.requireView(), pageItem.title, Snackbar.LENGTH_LONG);
        // The undo action gets a callback built with the removed page and this adapter.
        snackbar.setAction(R.string.undo, new SnackbarCallback(1, pageItem, adapter));
        Context context = fragment.requireContext();
        int current = ContextCompat.getColor(context, R.color.snackbarColor);
        ColorStateList sbTheme = ColorStateList.valueOf(current);
        // The snackbar view is tinted with the snackbar color. Its first child is cast to
        // SnackbarContentLayout so the message can take the content text color and the action the
        // theme color.
        ViewGroup bar = (ViewGroup) snackbar.getView();
        bar.setBackgroundTintList(sbTheme);
        current = ContextCompat.getColor(fragment.requireContext(), R.color.contentTextColor);
        View child = bar.getChildAt(0);
        ((SnackbarContentLayout) child)
                .getMessageView().setTextColor(current);

        Context appcompat = adapter.context;
        Context colorPrimary = appcompat;
        current = BrowserUtils.themeColor(colorPrimary);
        View child1 = bar.getChildAt(0);
        ((SnackbarContentLayout) child1).getActionView()
                .setTextColor(current);

        TabInfo binding = fragment.binding;
        snackbar.setAnchorView(binding.anchorView);
        snackbar.show();
        // The whole list is redrawn, not just the removed row.
        adapter.notifyDataSetChanged();
        Context browserActivity = adapter.context;
        if (browserActivity instanceof BrowserActivity) {
            View child2 = ((BrowserActivity) browserActivity)
                    .findViewById(R.id.tab_grid_view);
            // Only when the grid view is the captured browser view: the dialog is marked
            // dismissed, and pendingCount is set to the last index of the tabs.
            if (child2 == nullableCurrentAlbumController) {
                // getLastIndex is size minus one, so with 3 tabs in the list pendingCount becomes
                // 2, and with none it becomes -1.
                int index = CollectionsKt.getLastIndex(adapterTabs);
                fragment.isDismissed = true;
                fragment.pendingCount = index;
            }
        }
    }

}
