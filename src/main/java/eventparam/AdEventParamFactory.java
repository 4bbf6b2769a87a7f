package eventparam;

import android.os.Build;

import com.alsano.secure.fast.browser.base.report.param.AdEventParam;
import com.alsano.secure.fast.browser.base.report.param.ConnParam;

import java.util.Locale;

import app.base.AdUtils;
import report.ReportSender;
import util.AppUtils;

/**
 * Makes the param of an ad event report, filled with what every report carries: the app's package
 * and version, the language, the user's country and ISP, and the Android SDK level.
 */
public final class AdEventParamFactory {

    public static AdEventParam create() {
        AdEventParam param = new AdEventParam();
        param.setPk(AppUtils.getPackageName());
        // The version code as a decimal string, e.g. 42 becomes "42".
        param.setVer(String.valueOf(AppUtils.getVersionCode()));
        // Language only, e.g. "en" for en_US, with no region.
        param.setLang(Locale.getDefault().getLanguage());
        param.setCountry(AdUtils.getUserCountry());
        param.setIsp(AdUtils.getOrgName());
        // The SDK level as a string, e.g. 34 becomes "34".
        param.setAndroidSdk(String.valueOf(Build.VERSION.SDK_INT));
        return param;
    }

    /**
     * Sends a connect attempt's report (success or failure) with the VPN part's ConnParam.
     */
    public static void reportConnection(ConnParam param) {
        ReportSender.send(param);
    }
}
