/*
 * Mutable wrapper whose equality and hash depend only on value. A null value hashes to 0 and
 * equals only another holder with a null value.
 */
package app.model3;

import java.util.Objects;

public final class StringHolder {
    public String value;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringHolder)) return false;

        StringHolder stringHolder = (StringHolder) o;
        return Objects.equals(value, stringHolder.value);
    }
    @Override
    public final int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
