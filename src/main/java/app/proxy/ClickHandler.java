/*
 * Serves as one click listener for four screens, choosing the action by kind and casting target to
 * the matching type. Kind 0 makes a ProxyFragment share its logs, kind 1 closes a BrowserView's
 * find bar, and kind 2 starts speech recognition from a HomeFragment. Any other kind finishes a
 * PrintActivity. A target whose type does not match its kind throws ClassCastException.
 */
package app.proxy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.data.IoThreadContinuation;
import app.data.LogZipper;
import app.data.ShareLogAction;
import app.databinding.ProxyFragmentBinding;

import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragmentCallback;
import com.alsano.secure.fast.browser.boost.ui.ShowProgressAction;
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;
import com.alsano.secure.fast.browser.ui.home.HomeFragment;
import com.alsano.secure.fast.browser.union.info.PrintActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import launcher.CoroutineLauncher;

import java.util.Locale;
import com.alsano.secure.fast.browser.R;


public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int noOpValue;
        int initialIndex;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ProxyFragment fragment = (ProxyFragment) target;
                noOpValue = ProxyFragment.NO_OP_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProxyFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The click is ignored while the loading view is visible.
                if (binding.loadingView.getVisibility() != View.VISIBLE) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    ShowProgressAction callback = new ShowProgressAction(fragment);
                    ProxyFragmentCallback clickCallback = new ProxyFragmentCallback(fragment);
                    // The progress view is shown before the coroutine starts, which also makes the
                    // visibility check above reject further taps.
                    callback.invoke();
                    ShareLogAction shareLogAction = new ShareLogAction(clickCallback, activity);
                    LogZipper taskData = LogZipper.INSTANCE;
                    Intrinsics.checkNotNullParameter(taskData, "backgroundTask");
                    // The coroutine is started on MainScope, with IoThreadContinuation holding
                    // LogZipper as the background task and the share action that receives the
                    // fragment callback and activity.
                    CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, new IoThreadContinuation(taskData, shareLogAction, null), 3);
                    return;
                }
                return;
            case 1:
                BrowserView browserView = (BrowserView) target;
                initialIndex = BrowserView.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(browserView, "this$0");
                // Leaves find mode in order: drop highlighted matches, release focus from the bar,
                // detach it from the layout, then clear the flag.
                browserView.clearMatches();

                View findBar = browserView.findBar;
                // Either view may be null, so each is checked before use.
                if (findBar != null) {
                    findBar.clearFocus();
                }

                ViewGroup rootLayout = browserView.rootLayout;
                if (rootLayout != null) {
                    rootLayout.removeView(browserView.findBar);
                }

                browserView.finding = false;
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) target;
                noOpValue = HomeFragment.NO_OP_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ActivityResultLauncher<Intent> speechLauncher = homeFragment.speechLauncher;
                try {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    // Asks for free-form recognition in the device's default locale.
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                    speechLauncher.launch(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Context context = homeFragment.getContext();
                    // getContext is null once the fragment is detached, so the toast is skipped
                    // then; duration 0 is Toast.LENGTH_SHORT.
                    if (context != null) {
                        Toast.makeText(context, R.string.operation_failed, 0).show();
                    }
                }
                return;
            default:
                PrintActivity printActivity = (PrintActivity) target;
                noOpValue = PrintActivity.DEFAULT_MODE;
                // Every kind other than 0, 1 and 2 comes here.
                printActivity.finish();
                return;
        }
    }
}
