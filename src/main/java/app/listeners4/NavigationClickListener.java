/*
 * Carries out one of six click actions, chosen by the kind fixed at construction, on the object
 * that target is cast to. The actions close the DNS or language screen, toggle select-all in the
 * smart app list, move the home shortcut carousel back one item, pass a theme-menu option on, or
 * show the bookmark list dialog. Kinds 0 to 4 have their own cases, and any other value shows the
 * bookmarks. The carousel branch mirrors ItemClickListener's kind 2 in the opposite direction. The
 * select-all branch keeps the adapter's allSelected flag matching every item's selected field.
 */
package app.listeners4;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.BookmarkListDialog;

import app.browser.ui.ActivityRunnable;
import app.browser.ui.EmptyClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;
import com.alsano.secure.fast.browser.boost.network.NetworkDNSActivity;
import com.alsano.secure.fast.browser.boost.smart.SmartActivity;
import com.alsano.secure.fast.browser.browser.activity.MainActivity;
import com.alsano.secure.fast.browser.language.LanguageActivity;
import com.alsano.secure.fast.browser.ui.me.MeFragment;

import app.ui.icons.IconAdapter;

import java.util.Iterator;

import browser.menu.ThemeMenuFragment;

import apps.SmartAdapter;

import model.AppItem;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                NetworkDNSActivity networkDNSActivity = (NetworkDNSActivity) obj;
                int dnsFlag = NetworkDNSActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(networkDNSActivity, "this$0");
                networkDNSActivity.finish();
                return;
            case 1:
                SmartActivity smartActivity = (SmartActivity) obj;
                View selectAllButton = smartActivity.binding.toggleButton;
                selectAllButton.setSelected(!selectAllButton.isSelected());
                SmartAdapter smartAdapter = smartActivity.adapter;
                // The toggle is read after the flip above, so a button that was unselected before
                // this click now selects every item, and one that was selected now clears them
                // all.
                if (smartActivity.binding.toggleButton.isSelected()) {
                    // allSelected and each AppItem's selected field are set together so the flag
                    // and the rows agree. notifyDataSetChanged then rebinds every row; with an
                    // empty items list, only the flag and the refresh change.
                    smartAdapter.allSelected = true;
                    Iterator it = smartAdapter.items.iterator();
                    while (it.hasNext()) {
                        ((AppItem) it.next()).selected = true;
                    }
                    smartAdapter.notifyDataSetChanged();
                    return;
                }
                smartAdapter.allSelected = false;
                Iterator it2 = smartAdapter.items.iterator();
                while (it2.hasNext()) {
                    ((AppItem) it2.next()).selected = false;
                }
                smartAdapter.notifyDataSetChanged();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) obj;
                float f = MainActivity.hiddenTranslationY;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                LoopingLayoutManager loopingLayoutManager = mainActivity.layoutManager;
                Intrinsics.checkNotNull(loopingLayoutManager);
                // Steps back one from the layout manager's position. At the first item this gives
                // -1, so the list wraps: the recycler is sent itemCount - 1 instead of a negative
                // index.
                int previousPosition = loopingLayoutManager.O0() - 1;
                if (previousPosition == -1) {
                    IconAdapter iconAdapter = mainActivity.adapter;
                    Intrinsics.checkNotNull(iconAdapter);
                    int itemCount = iconAdapter.getItemCount();
                    RecyclerView recyclerView = mainActivity.shortcutsRecycler;
                    Intrinsics.checkNotNull(recyclerView);
                    // The wrap uses plain scrollToPosition, so going from the first item to the
                    // last jumps instead of animating across the list; with 5 icons it lands on
                    // index 4.
                    recyclerView.scrollToPosition(itemCount - 1);
                } else {
                    RecyclerView recyclerView2 = mainActivity.shortcutsRecycler;
                    Intrinsics.checkNotNull(recyclerView2);
                    recyclerView2.smoothScrollToPosition(previousPosition);
                }
                // Here the right button's listener is swapped, not the clicked view's, and the
                // runnable posted 200 ms later receives kind 0 instead of ItemClickListener's 2.
                View view2 = mainActivity.rightButton;
                Intrinsics.checkNotNull(view2);
                view2.setOnClickListener(new EmptyClickListener());
                new Handler(mainActivity.getMainLooper()).postDelayed(new ActivityRunnable(mainActivity, 0), 200L);
                return;
            case 3:
                ThemeMenuFragment themeMenuFragment = (ThemeMenuFragment) obj;
                int menuValue = ThemeMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(themeMenuFragment, "this$0");
                // The clicked view's id picks the theme-menu option, and the menu closes right
                // after.
                themeMenuFragment.shareHelper.onOptionSelected(view.getId());
                themeMenuFragment.dismiss();
                return;
            case 4:
                LanguageActivity languageActivity = (LanguageActivity) obj;
                int languageFlag = LanguageActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.finish();
                return;
            default:
                MeFragment meFragment = (MeFragment) obj;
                int position = MeFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // The dialog is shown through MeFragment's child fragment manager under the tag
                // custom, so its lifecycle is tied to that fragment's.
                new BookmarkListDialog(null).show(meFragment.getChildFragmentManager(), "custom");
                return;
        }
    }
}
