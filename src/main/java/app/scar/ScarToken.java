/*
 * Holds a token string, stored with the fixed prefix UnityScar in front.
 */
package app.scar;

import kotlin.jvm.internal.Intrinsics;

public final class ScarToken {

    public final String token;

    public ScarToken(final String token) {

        this.token = Intrinsics.stringPlus("UnityScar", token);
    }
}
