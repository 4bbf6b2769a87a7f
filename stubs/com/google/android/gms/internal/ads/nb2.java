package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Stand-in for a Google Mobile Ads internal (not served) under its obfuscated name: the factory of a
 * crypto engine by algorithm and provider, which app/tasks/SharedHelpers implements.
 */
public interface nb2 {
    Object e(String algorithm, Provider provider) throws GeneralSecurityException;
}
