package app.search;

import app.vpn.ConfigCenter;
import server.ServerConfig;

/**
 * Runnable that dispatches on what: 0 focuses the search input, any other value applies a remote
 * config.
 */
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
			default:
				// Any nonzero what treats data as the loaded ServerConfig; another type throws
				// ClassCastException.
				ServerConfig result = (ServerConfig) data;
				ConfigCenter.getInstance().setServers(result.servers);

				break;
		}
	}
}
