package proxy;

import servers.ProxyServer;

/**
 * Stand-in for the proxy switcher whose current proxy app/tasks/SwitchTask's kind 1 applies again
 * (library not known; nothing creates that kind): it keeps the address it was last given.
 */
public final class ProxySwitcher {
    public ProxyServer currentProxy;
    public String appliedAddress;

    public void applyProxy(String address, boolean force) {
        appliedAddress = address;
    }
}
