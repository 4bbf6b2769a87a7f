/*
 * Runnable that picks its action by kind. Kind 0 casts the target to CursorResultHandler and
 * throws; kind 1 reapplies the ProxySwitcher's current proxy address; any other kind refreshes a
 * ProxyFragment.
 */
package app.tasks;

import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;

import java.util.Collections;
import java.util.Objects;

import proxy.ProxySwitcher;
import servers.ProxyServer;

public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                CursorResultHandler handler = (CursorResultHandler) target;
                handler.getClass();
                // The returned empty list is discarded and does not affect the outcome.
                Collections.emptyList();
                // always fails with a NullPointerException
                throw null;
            }
            case 1: {
                ProxySwitcher holder = (ProxySwitcher) target;
                ProxyServer currentProxy = holder.currentProxy;
                // A null current proxy fails here with NullPointerException, before applyProxy is
                // reached.
                Objects.requireNonNull(currentProxy);
                holder.applyProxy(currentProxy.address, false);
                break;
            }
            default: {
                ProxyFragment fragment = (ProxyFragment) target;
                // Kinds 2 and above all land here, so the target must be a ProxyFragment.
                fragment.refresh();
                break;
            }
        }
    }
}
