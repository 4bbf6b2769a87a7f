package app.utils;

import java.util.Locale;

import com.alsano.secure.fast.browser.R;

/**
 * The flag drawable of a country code: R.drawable "&lt;code&gt;" (the list size) and "&lt;code&gt;_x"
 * (the header size), lower case; default_flag and default_flag_x when the code has none.
 */
public final class CountryFlags {

    public static int getFlagResId(String countryCode) {
        return lookup(countryCode, "", R.drawable.default_flag);
    }

    public static int getFlagResIdWithSuffix(String countryCode) {
        return lookup(countryCode, "_x", R.drawable.default_flag_x);
    }

    private static int lookup(String countryCode, String suffix, int fallback) {
        if (countryCode == null) {
            return fallback;
        }
        try {
            // Locale.US keeps the name ASCII; under a Turkish locale "IT" would lower to a dotless
            // i and miss. "US" looks up us, or us_x.
            return R.drawable.class.getField(countryCode.toLowerCase(Locale.US) + suffix).getInt(null);
        } catch (Exception e) {
            return fallback;
        }
    }
}
