package com.free.vpn.strongswan.security;

import java.security.Provider;

/**
 * Stand-in for strongSwan's key store provider of locally installed certificates; it offers no
 * key store here.
 */
public class LocalCertificateKeyStoreProvider extends Provider {
    public LocalCertificateKeyStoreProvider() {
        super("LocalCertificateKeyStoreProvider", 1.0, "KeyStore for local certificates");
    }
}
