package app.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

import app.data.AppPreferences;
import base.BaseApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AdUtilsTest {

    @Test
    public void userCountryTakesTheDebugValueThenSimThenIpThenLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            check();
        } finally {
            Locale.setDefault(before);
        }
    }

    private void check() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("");
        assertEquals("FR", AdUtils.getUserCountry());

        AppPreferences.putSecureString("pref_last_ip_api_key_3", "{\"query\":\"192.0.2.1\",\"countryCode\":\"BR\",\"org\":\"Example Org\"}");
        assertEquals("BR", AdUtils.getUserCountry());
        assertEquals("Example Org", AdUtils.getOrgName());

        shadowOf(telephony).setSimCountryIso("de");
        assertEquals("DE", AdUtils.getUserCountry());

        AppPreferences.putSecureString("key_user_country_test", "ir");
        assertEquals("IR", AdUtils.getUserCountry());
    }
}
