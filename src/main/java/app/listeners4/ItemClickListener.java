/*
 * Carries out one of five click actions, selected by the kind fixed at construction, on the object
 * that target is cast to. The actions open the network speed screen, open the server list through
 * the proxy fragment's result launcher or show a tip, move the home shortcut carousel forward one
 * item, dismiss the history dialog, or open the system downloads view. The carousel branch pairs
 * with NavigationClickListener's kind 2. Both swap a button's listener for an EmptyClickListener
 * and post an ActivityRunnable on the main looper 200 ms later; this one passes 2 and the other
 * passes 0.
 */
package app.listeners4;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.ui.EmptyClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;
import com.alsano.secure.fast.browser.boost.lines.LinesActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkLocationActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkSpeedActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;
import com.alsano.secure.fast.browser.browser.activity.MainActivity;
import com.alsano.secure.fast.browser.ui.me.MeFragment;

import app.dialog.HistoryFragment;

import app.ui.icons.IconAdapter;

import app.browser.ui.ActivityRunnable;

import app.vpn2.V2RayReceiverManager;
import app.vpn2.V2RayState;
import com.alsano.secure.fast.browser.R;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Context context = (NetworkLocationActivity) obj;
                int locationValue = NetworkLocationActivity.ZERO;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent(context, NetworkSpeedActivity.class);
                intent.putExtra("enter_from", "from_network_ip");
                context.startActivity(intent);
                return;
            case 1:
                ProxyFragment proxyFragment = (ProxyFragment) obj;
                int proxyValue = ProxyFragment.NO_OP_VALUE;
                Intrinsics.checkNotNullParameter(proxyFragment, "this$0");
                // The server list opens only when the state is CONNECTED or DISABLED; every other
                // state shows the refresh tip instead.
                if (V2RayReceiverManager.getState() == V2RayState.CONNECTED || V2RayReceiverManager.getState() == V2RayState.DISABLED) {
                    boolean running = V2RayReceiverManager.isConnected();
                    // Launching through linesLauncher instead of startActivity sends the lines
                    // screen's result back to the callback the fragment registered.
                    ActivityResultLauncher<Intent> launcher = proxyFragment.linesLauncher;
                    if (running) {
                        launcher.launch(new Intent(proxyFragment.getContext(), LinesActivity.class));
                    } else {
                        launcher.launch(new Intent(proxyFragment.getContext(), LinesActivity.class));
                    }
                } else {
                    androidx.databinding.a_2.u(R.string.refresh_server_tip, proxyFragment.requireContext());
                }
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) obj;
                float f = MainActivity.hiddenTranslationY;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                LoopingLayoutManager loopingLayoutManager = mainActivity.layoutManager;
                Intrinsics.checkNotNull(loopingLayoutManager);
                // nextPosition is one more than what O0() returns. When it equals the item count,
                // the list jumps to 0. Example: with 5 icons and O0() returning 4, nextPosition is
                // 5, so the list snaps to 0 without animation; with O0() returning 2 it
                // smooth-scrolls to 3.
                int nextPosition = loopingLayoutManager.O0() + 1;
                IconAdapter iconAdapter = mainActivity.adapter;
                Intrinsics.checkNotNull(iconAdapter);
                if (nextPosition == iconAdapter.getItemCount()) {
                    RecyclerView recyclerView = mainActivity.shortcutsRecycler;
                    Intrinsics.checkNotNull(recyclerView);
                    recyclerView.scrollToPosition(0);
                } else {
                    RecyclerView recyclerView2 = mainActivity.shortcutsRecycler;
                    Intrinsics.checkNotNull(recyclerView2);
                    recyclerView2.smoothScrollToPosition(nextPosition);
                }
                // Replacing the clicked view's listener means this instance gets no more taps from
                // that view; the ActivityRunnable posted here receives the activity and kind 2.
                view.setOnClickListener(new EmptyClickListener());
                new Handler(mainActivity.getMainLooper()).postDelayed(new ActivityRunnable(mainActivity, 2), 200L);
                return;
            case 3:
                // The cast is to HistoryFragment, so a target of any other DialogFragment type
                // fails here even though only dismiss() is called.
                DialogFragment dialogFragment = (HistoryFragment) obj;
                int historyValue = HistoryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            default:
                MeFragment meFragment = (MeFragment) obj;
                int position = MeFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // startActivity throws ActivityNotFoundException when no app handles the downloads
                // action, and this branch does not catch it.
                meFragment.startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS"));
                return;
        }
    }
}
