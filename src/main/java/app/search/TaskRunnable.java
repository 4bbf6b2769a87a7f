/*
 * Runs one of two jobs chosen by what, with data as its target. For 0 it moves focus into the
 * search dialog's input field; for any other value it installs the servers from a loaded
 * ServerConfig into ConfigCenter.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.FragmentSearchBinding;
import app.vpn.ConfigCenter;
import server.ServerConfig;

public final class TaskRunnable implements Runnable {


	public final Object data;

	public final int what;

	public TaskRunnable(int what, Object obj) {
		this.what = what;
		this.data = obj;
	}

	@Override
	public final void run() {
        int what = this.what;

        Object data = this.data;

		switch (what) {
			case 0:
				SearchDialogFragment fragment = (SearchDialogFragment) data;
				int defaultIndex = SearchDialogFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentSearchBinding fragmentSearchBinding = fragment.binding;
				Intrinsics.checkNotNull(fragmentSearchBinding);
				// The input is made focusable in both modes before requestFocus, because a view
				// that cannot take focus ignores the request.
				fragmentSearchBinding.searchInput.setFocusable(true);
				fragmentSearchBinding.searchInput.setFocusableInTouchMode(true);
				fragmentSearchBinding.searchInput.requestFocus();

				break;
			default:
				// Any nonzero what treats data as the loaded ServerConfig; another type throws
				// ClassCastException.
				ServerConfig result = (ServerConfig) data;
				ConfigCenter.getInstance().setServers(result.servers);

				break;
		}
	}
}
