package app.util3;

import ad.Factory;
import ad.Holder;
import ad.MapSizes;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.internal.d1_2;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.measurement.ha_2;
import com.alsano.secure.fast.browser.audience.R;

import adconfig.AdConfigItem;
import admob.AdmobNativeAd;
import ads3.AdManager;
import ads.skip.NativeAdClickListener;
import adviews.AdViewDecorator;
import adviews.AdmobViewBinder;
import adviews.FbNativeViewBinder;
import app.ads.fullscreen.AdvNavLoader;
import app.ads.fullscreen.BaseAd;
import app.ads.fullscreen.FbNativeLoader;
import app.image.pipeline.Encoder;
import app.image.pipeline.Options;
import app.util2.AppHolder;
import app.util2.DensityUtil;
import buffers.BufferUtils;
import bytes.ByteArrayResource;
import collections.CollectionUtils;
import flags.FlagReader;
import gif.AnimatedImage;
import resource.ResourceRef;
import transcode.ResourceConverter;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.internal.s_2;

import sdk.AppExecutors;
import checks.NullChecks;

/**
 * Instances have no fields, so INSTANCE and new instances behave alike. The static helpers do not
 * use any instance.
 */
public class AdViewBinder implements Factory,
        FlagReader, Encoder, ResourceConverter {
    public static final String[] chromePackages = {"com.android.chrome", "com.chrome.beta",
        "com.chrome.dev"};

    public static final AdViewBinder INSTANCE = new AdViewBinder();

    /**
     * Returns the first installed Chrome package that provides a Custom Tabs service, or null.
     */
    public static final String findCustomTabsPackage() {
        Context context = AppExecutors.getContext();
        String packageName = null;
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        List<ResolveInfo> resolvedActivityList =
                context.getPackageManager().queryIntentServices(serviceIntent, 0);
        String[] packages = chromePackages;
        HashSet<String> packageNames = new HashSet<>(MapSizes.mapCapacity(3));
        CollectionUtils.addAll(packageNames, packages);
        // Order follows queryIntentServices, not chromePackages, so the first matching resolved
        // service wins.
        for (ResolveInfo resolvedActivity : resolvedActivityList) {
            ServiceInfo serviceInfo = resolvedActivity.serviceInfo;
            if (serviceInfo != null && packageNames.contains(serviceInfo.packageName)) {
                packageName = serviceInfo.packageName;
                break;
            }
        }
        return packageName;
    }

    /**
     * Joins the console base, the project number and the app id into one path, with the app id
     * prefixed by "android:".
     */
    public static String buildConsoleUrl(String projectNumber, String appId) {
        return String.format(
                "%s/project/%s/performance/app/android:%s",
                "https://console.firebase.google.com", projectNumber, appId);
    }

    public static final String getRedirectUri(String developerDefinedRedirectURI) {
        String redirectURI = "";
        if (d1_2.a(AppExecutors.getContext(), developerDefinedRedirectURI)) {
            redirectURI = developerDefinedRedirectURI;
        } else if (d1_2.a(AppExecutors.getContext(), NullChecks.concat(AppExecutors.getContext().getPackageName(), "fbconnect://cct."))) {
            redirectURI = NullChecks.concat(AppExecutors.getContext().getPackageName(), "fbconnect://cct.");
        }
        return redirectURI;
    }

    public AdViewBinder() {
    }

    public AdViewBinder(int ignored) {
    }

    @Override
    public Object read() {
        return ha_2.b.b().g0();
    }

    @Override
    public ResourceRef convert(ResourceRef inJ, Options options) {
        // Copies the animated image's encoded data into a byte array resource.
        ByteBuffer bytes = ((AnimatedImage) inJ.get()).state.frameLoader.decoder.getData().asReadOnlyBuffer();
        byte[] imageBytes = null;
        BufferUtils.SafeArray bArr = null;
        if (!bytes.isReadOnly() && bytes.hasArray()) {
            imageBytes = bytes.array();
            int start = bytes.arrayOffset();
            int end = bytes.limit();
            bArr = new BufferUtils.SafeArray(imageBytes, start, end);
        }
        // The backing array is used directly only when it covers exactly the buffer's bytes
        if (bArr != null && bArr.offset == 0 && bArr.limit == bArr.data.length) {
            imageBytes = bytes.array();
        } else {
            // The copy rewinds to position 0 and reads limit() bytes. For example, a limit of 1024
            // yields a 1024-byte array whatever the source position was.
            ByteBuffer bufferCopy = bytes.asReadOnlyBuffer();
            imageBytes = new byte[bufferCopy.limit()];
            ((Buffer) bufferCopy).position(0);
            bufferCopy.get(imageBytes);
        }
        return new ByteArrayResource(imageBytes);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            BufferUtils.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public Object create() {
        // Each call returns a new Holder.
        return new Holder();
    }

    public static final s_2 noValue = new s_2("NO_VALUE");

    /**
     * A thread without a looper gets null here and so returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Code 19 has no case and, like any other unlisted code, yields "Unknown".
     */
    public static String getTokenName(int type) {
        switch (type) {
            case 1:
                return "error";
            case 2:
                return "int";
            case 3:
                return "float";
            case 4:
                return "string";
            case 5:
                return "iso8601";
            case 6:
                return "true";
            case 7:
                return "false";
            case 8:
                return "null";
            case 9:
                return "new";
            case 10:
                return "(";
            case 11:
                return ")";
            case 12:
                return "{";
            case 13:
                return "}";
            case 14:
                return "[";
            case 15:
                return "]";
            case 16:
                return ",";
            case 18:
                return "ident";
            case 17:
                return ":";
            case 21:
                return "Set";
            case 22:
                return "TreeSet";
            case 20:
                return "EOF";
            case 23:
                return "undefined";
            default:
                return "Unknown";
        }
    }
}
