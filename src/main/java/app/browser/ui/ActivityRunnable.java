/*
 * Runnable that performs one of several deferred UI actions on the activity it was built with,
 * chosen by an integer code fixed at construction. The code also decides how the activity is cast.
 * Codes 0 and 2 expect a MainActivity, and any other value expects a MudInfoActivity. A mismatch
 * fails with a ClassCastException when run, not when constructed.
 */
package app.browser.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alsano.secure.fast.browser.browser.activity.MainActivity;
import com.alsano.secure.fast.browser.union.info.MudInfoActivity;

import app.listeners4.NavigationClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 rewires the right button, 2 rewires the left button, and
     * anything else, including 1, finishes the activity.
     */
    public final int action;

    public final AppCompatActivity activity;

    public ActivityRunnable(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        AppCompatActivity activity = this.activity;
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) activity;
                float hiddenY = MainActivity.hiddenTranslationY;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                View view = mainActivity.rightButton;
                Intrinsics.checkNotNull(view);
                // rightButton must already be set when this runs. It replaces the button's
                // listener with navigation action 2.
                view.setOnClickListener(new NavigationClickListener(2, mainActivity));
                return;
            case 2:
                // The start page's left button gets its carousel listener back after a step.
                MainActivity startPage = (MainActivity) activity;
                // leftButton is used without the null check applied to rightButton in case 0, so
                // it must already be set when this runs.
                startPage.leftButton.setOnClickListener(new app.listeners4.ItemClickListener(2, startPage));
                return;
            default:
                MudInfoActivity infoActivity = (MudInfoActivity) activity;
                int defaultMode = MudInfoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(infoActivity, "this$0");
                infoActivity.finish();
        }
    }
}
