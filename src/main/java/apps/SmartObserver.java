/*
 * Takes a loaded app list, puts it into the adapter and tells the callback how many apps are
 * selected. It then swaps the progress bar for the content layout. An error only hides the
 * progress bar.
 */
package apps;

import android.view.View;

import java.util.List;

import io.reactivex.disposables.Disposable;
import model.AppItem;
import reactive.Observer2;

/**
 * Puts the loaded apps into the per-app proxy list and swaps the progress for the list.
 */
public final class SmartObserver implements Observer2<List<AppItem>> {
    public final SmartAdapter adapter;

    public SmartObserver(SmartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable s) {
    }

    @Override
    public void onNext(List<AppItem> list) {
        // Clear followed by addAll replaces the list, so a later onNext shows only the newest
        // list.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        // For example, three apps with two selected report 2, and an empty list reports 0.
        int count = 0;
        for (AppItem item : list) {
            if (item.selected) {
                count++;
            }
        }
        if (adapter.callback != null) {
            adapter.callback.onSelectedItemsCountChanged(count);
        }
        adapter.activity.binding.progressBar.setVisibility(View.GONE);
        adapter.activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        // contentLayout is left as it was, so it is not made visible on failure.
        adapter.activity.binding.progressBar.setVisibility(View.GONE);
    }
}
