/*
 * Plain mutable holder for a server's label, address and port.
 */
package app.vpn.stats;

public final class ServerEntry {
    public String label;
    public String address;
    public int port;
}
