package app.vpn4;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import app.profile.VpnProfile;

/**
 * Stand-in for ics-openvpn's config parser: reads the "remote" and "proto" lines of an OpenVPN
 * config into a profile's connection.
 */
public class ProfileParser {
    private final ProfileInfo connection = new ProfileInfo();

    public void parse(Reader reader) throws IOException {
        BufferedReader lines = new BufferedReader(reader);
        String line;
        while ((line = lines.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            // Each remote line overwrites the one before, so only the last server is kept, unlike
            // ics-openvpn, which keeps a connection for every remote.
            if (words[0].equals("remote") && words.length > 1) {
                connection.host = words[1];
                if (words.length > 2) {
                    connection.port = Integer.parseInt(words[2]);
                }
            } else if (words[0].equals("proto") && words.length > 1) {
                connection.useUdp = words[1].startsWith("udp");
            }
        }
    }

    public VpnProfile build() {
        VpnProfile profile = new VpnProfile();
        profile.connection = connection;
        return profile;
    }
}
