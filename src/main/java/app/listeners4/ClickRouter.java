package app.listeners4;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.ActivityLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import app.collections.CollectionJoinerKt;

import com.alsano.secure.fast.browser.boost.network.NetworkLocationActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkReportActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkSpeedActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;
import com.alsano.secure.fast.browser.union.info.MudInfoActivity;

import java.util.List;

import app.browser.ui.ActivityRunnable;

import text.StringSplitKt;

import app.debug.ui.TrimStringFunction;

/**
 * A single {@link View.OnClickListener} whose {@code kind} field selects the action to perform
 * when the view is clicked:
 * <ul>
 *   <li>{@code 0} – launch {@link NetworkSpeedActivity} with the "from_network_report" extra.</li>
 *   <li>{@code 1} – launch the {@link NetworkLocationActivity} via its launcher.</li>
 *   <li>any other value – on {@link MudInfoActivity}, show the progress bar, split the input text
 *       by comma and post a delayed task.</li>
 * </ul>
 */
public final class ClickRouter implements View.OnClickListener {

    /**
     * Selector determining which action to execute on click.
     * <ul>
     *   <li>{@code 0}: Launch {@link NetworkSpeedActivity} with report flag.</li>
     *   <li>{@code 1}: Launch {@link NetworkLocationActivity} via its launcher.</li>
     *   <li>any other value: Update the {@link MudInfoActivity} screen.</li>
     * </ul>
     */
    public final int kind;

    /**
     * The object the action works on. For {@code kind == 0} this is the {@link NetworkReportActivity},
     * for {@code kind == 1} the {@link ProxyFragment} whose activity is used for launching, and
     * otherwise the {@link MudInfoActivity}.
     */
    public final Object target;

    /**
     * Constructs a new {@code ClickRouter}.
     *
     * @param kind   the selector for the action (see {@link #kind}).
     * @param target the associated activity or fragment.
     */
    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles the click event based on the {@link #kind} selector.
     *
     * @param view the view that was clicked (unused for some actions but provided by contract).
     */
    @Override
    public final void onClick(View view) {
        // Kind is fixed at construction, so an instance always takes the same branch. Any value
        // other than 0 or 1, negatives included, takes the default branch and casts target to
        // MudInfoActivity.
        switch (kind) {
            case 0: {
                // Launch NetworkSpeedActivity with the "from_network_report" extra.
                final Context context = (NetworkReportActivity) target;
                final int noFlags = NetworkReportActivity.NO_FLAGS;
                // The cast above throws ClassCastException when target holds another type, so
                // target must match kind.
                Intrinsics.checkNotNullParameter(context, "this$0");

                final Intent intent = new Intent(context, NetworkSpeedActivity.class);
                // This extra is the only data the started screen receives; no intent flags are
                // set.
                intent.putExtra("enter_from", "from_network_report");

                context.startActivity(intent);
                break;
            }
            case 1: {
                // Launch NetworkLocationActivity via its launcher for the host fragment's activity.
                final Fragment fragment = (ProxyFragment) target;
                final int noOpValue = ProxyFragment.NO_OP_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                final int zero = NetworkLocationActivity.ZERO;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a click after detach fails here instead of launching.
                final FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

                NetworkLocationActivity.Launcher.start(activity);
                break;
            }
            default: {
                // Show progress, read the input and post a delayed task.
                final MudInfoActivity activity = (MudInfoActivity) target;
                final int initialValue = MudInfoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ActivityLayoutBinding binding = activity.binding;
                // Binding is null until the screen sets it. The throw null ends the branch for the
                // compiler, so binding counts as non-null below.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Display the progress bar.
                binding.progressBar.setVisibility(View.VISIBLE);

                // Binding is read again from the activity before each use, and each read gets the
                // same null check.
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Read the current input, split it by comma and join with newline.
                final Editable editable = binding.input.getText();
                // When getText returns null the split is skipped, but the delayed task is still
                // posted below.
                if (editable != null) {
                    final List<String> split = StringSplitKt.split(editable, new String[]{","}, 0, 6);
                    // The joined string is not used.
                    CollectionJoinerKt.joinToString(split, "\n", null, null, TrimStringFunction.INSTANCE, 30);
                }

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Run the follow-up task after one second.
                final int code = 1;
                final ActivityRunnable runnable = new ActivityRunnable(activity, code);
                // View.postDelayed runs the task on the main thread after 1000 ms. Nothing in this
                // listener hides the progress bar again.
                binding.progressBar.postDelayed(runnable, 1000L);
                break;
            }
        }
    }
}
