package adsclient;

/**
 * Stand-in for Google Mobile Ads' settings (not served): flags.a(key) gives a flag's value. No ad
 * service configures flags here, so each keeps its default, off.
 */
public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final Flags flags = key -> false;

    private AdsSettings() {
    }

    public interface Flags {
        Object a(Object key);
    }
}
