package servers;

/**
 * Stand-in for a proxy server of proxy/ProxySwitcher (library not known): its address.
 */
public final class ProxyServer {
    public String address;
}
