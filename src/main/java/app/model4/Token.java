package app.model4;

import java.util.Objects;

import text.StringBuilderUtils;

/**
 * Holds a label, a key, an enabled flag and a timeout in seconds, which defaults to 20 with
 * enabled false. Equality and hash use only the key, so tokens with the same key but different
 * labels are equal, and two tokens with null keys are equal too.
 */
public final class Token {

    public String label;
    public String key;
    public boolean enabled = false;
    public long timeoutSeconds = 20;

    public Token() {}

    public Token(long timeoutSeconds, String label, String key, boolean enabled) {
        this.label = label;
        this.key = key;
        this.enabled = enabled;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an object of any other class is never equal.
        if (obj != null && Token.class == obj.getClass()) {
            return Objects.equals(this.key, ((Token) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Only the key is printed, for example a{, h='k1'} for key k1.
        return StringBuilderUtils.concat(new StringBuilder("a{, h='"), this.key, "'}");
    }
}
