/*
 * Gathers unrelated helpers behind one shared instance. Static methods find an installed Chrome
 * package that offers a Custom Tabs service, format a Firebase console performance URL, choose a
 * redirect URI, check for the main thread, and name token type codes. The largest of them binds a
 * native ad from an AdvNavLoader or FbNativeLoader into a container, picking a layout from the
 * first-level flag, the place, the style and the layout size. Instance methods serve Glide-style
 * interfaces: convert turns a GifDrawable resource into a BytesResource, encode writes a
 * ByteBuffer to a file, and create returns a new Holder.
 */
package app.util3;

import ad.Factory;
import ad.Holder;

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
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import kotlin.collections.CollectionsKt;
import maps.MapBuilders;
import measurement.FlagSupplier;
import transcode.ResourceConverter;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.internal.Symbol;

import sdk.AppExecutors;
import kotlin.jvm.internal.Intrinsics;

public class AdViewBinder implements Factory,
        FlagSupplier, Encoder, ResourceConverter {
    /**
     * The accepted Custom Tabs providers; their order here does not set priority, because they are
     * copied into a HashSet before matching.
     */
    public static final String[] chromePackages = {"com.android.chrome", "com.chrome.beta",
        "com.chrome.dev"};

    /**
     * Shared instance created with the no-argument constructor.
     */
    public static final AdViewBinder INSTANCE = new AdViewBinder();

    /**
     * Returns the first installed Chrome package that provides a Custom Tabs service, or null.
     */
    public static final String findCustomTabsPackage() {
        Context context = AppExecutors.getContext();
        String packageName = null;
        // Service intent action that Custom Tabs providers register for; only services that
        // resolve it are examined.
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        List<ResolveInfo> resolvedActivityList =
                context.getPackageManager().queryIntentServices(serviceIntent, 0);
        String[] packages = chromePackages;
        // The set is sized with MapBuilders.mapCapacity for the three names, and lookups are by
        // exact package name.
        HashSet<String> packageNames = new HashSet<>(MapBuilders.mapCapacity(3));
        CollectionsKt.addAll(packageNames, packages);
        // The first resolved service whose package is in the set wins, so the package manager's
        // list order decides. For example, if it lists the dev build before the stable one, the
        // dev package is returned. The result stays null when no accepted package resolves.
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
     * Example: projectNumber "123" and appId "pkg" give the console base followed by
     * "/project/123/performance/app/android:pkg".
     */
    public static String buildConsoleUrl(String projectNumber, String appId) {
        return String.format(
                "%s/project/%s/performance/app/android:%s",
                "https://console.firebase.google.com", projectNumber, appId);
    }

    /**
     * The developer URI is tried first, then the fbconnect cct URI built from this app's package
     * name, each through d1_2.a with the app context. An empty string comes back when neither is
     * accepted.
     */
    public static final String getRedirectUri(String developerDefinedRedirectURI) {
        String redirectURI = "";
        if (d1_2.a(AppExecutors.getContext(), developerDefinedRedirectURI)) {
            redirectURI = developerDefinedRedirectURI;
        } else if (d1_2.a(AppExecutors.getContext(), Intrinsics.stringPlus("fbconnect://cct.", AppExecutors.getContext().getPackageName()))) {
            redirectURI = Intrinsics.stringPlus("fbconnect://cct.", AppExecutors.getContext().getPackageName());
        }
        return redirectURI;
    }

    /**
     * Clears viewGroup, makes it visible and binds the ad into it. Returns false, leaving the
     * container empty but visible, for an unknown handler type, or for an AdvNavLoader that is not
     * first-level, not on home and whose layoutSize is not big. It returns true otherwise, even
     * when nothing was bound because the native ad was null.
     */
    public static boolean bindNativeAd(BaseAd unifiedAdHandler, ViewGroup viewGroup, int theme, boolean isFirstLevel, NativeAdClickListener listener) {
        // The handler is dropped from AdManager's cache before anything else, so this also happens
        // on the paths that return false.
        AdManager.getInstance2().removeCache(unifiedAdHandler);
        viewGroup.removeAllViews();
        viewGroup.setVisibility(View.VISIBLE);
        // Branch order matters: the first-level flag is tested before the "home" place, and for
        // AdvNavLoader the "big" layout size is tested last.
        if (unifiedAdHandler instanceof AdvNavLoader) {
            if (isFirstLevel) {
                //一级页面的广告
                AdvNavLoader unifiedAdHandlerAdmob = (AdvNavLoader) unifiedAdHandler;
                viewGroup.removeAllViews();

                if (unifiedAdHandlerAdmob != null && unifiedAdHandlerAdmob.callback2 != null) {
                    m8.a_2 admobNative = unifiedAdHandlerAdmob.callback2;
                    AdConfigItem config = AdManager.getInstance2().getPlaceConfig(unifiedAdHandlerAdmob.place);
                    // Layout by style: 1 skip, 2 lucky, 3 hi, 5 close; any other style, such as 0
                    // or 4, keeps the normal layout.
                    int admobLayout = R.layout.ad_admob_adv_unified_full_layout_normal;
                    if (unifiedAdHandlerAdmob.style == 1) {
                        admobLayout = R.layout.ad_admob_adv_unified_full_layout_skip_new;
                    } else if (unifiedAdHandlerAdmob.style == 2) {
                        admobLayout = R.layout.ad_admob_adv_unified_full_layout_lucky;
                    } else if (unifiedAdHandlerAdmob.style == 3) {
                        admobLayout = R.layout.ad_admob_adv_unified_full_layout_hi;
                    } else if (unifiedAdHandlerAdmob.style == 5) {
                        admobLayout = R.layout.ad_admob_adv_unified_full_layout_close;
                    }
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(AppHolder.getApplication()).inflate(admobLayout
                            , viewGroup
                            , false);
                    AdmobViewBinder.populate(admobNative, adView,
                            theme, unifiedAdHandlerAdmob.style);
                    // Styles 1 and 2 get no close handler here. Style 3 wires its close button
                    // through AdViewDecorator with the place config. Every other style expects an
                    // ad_native_close view; if the layout lacks it, the resulting exception is
                    // caught and printed, and binding goes on.
                    if (unifiedAdHandlerAdmob.style == 1) {

                    } else if (unifiedAdHandlerAdmob.style == 2) {

                    } else if (unifiedAdHandlerAdmob.style == 3) {
                        AdViewDecorator.applyCloseButton(config, adView, listener);
                    } else {
                        try {
                            adView.findViewById(R.id.ad_native_close).setOnClickListener(listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The first-level path passes true to decorate, while the home and big paths
                    // pass false.
                    AdViewDecorator.decorate(adView, admobNative, true);
                    // Clearing again right before adding leaves the inflated ad as the container's
                    // only child.
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);
                }
            } else if (TextUtils.equals(unifiedAdHandler.place, "home")) {
                //首页的大广告
                AdvNavLoader unifiedAdHandlerAdmob = (AdvNavLoader) unifiedAdHandler;
                viewGroup.removeAllViews();
                m8.a_2 admobNative = unifiedAdHandlerAdmob.callback2;
                if (admobNative != null) {
                    // Home layouts: big by default, big-with-CTA for style 11, small for style 12;
                    // style 12 also skips decoration below.
                    int admobLayout = R.layout.ad_admob_adv_unified_big_layout;
                    if (unifiedAdHandlerAdmob.style == 11) {
                        admobLayout = R.layout.ad_admob_adv_unified_big_cta_layout;
                    } else if (unifiedAdHandlerAdmob.style == 12) {
                        admobLayout = R.layout.ad_admob_adv_unified_small_layout;
                    }
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(AppHolder.getApplication()).inflate(admobLayout, viewGroup, false);
                    AdmobViewBinder.populate(admobNative, adView,
                            theme, unifiedAdHandlerAdmob.style);
                    if (unifiedAdHandlerAdmob.style == 12) {

                    } else {
                        AdViewDecorator.decorate(adView, admobNative, false);
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);

                }
            } else if (TextUtils.equals(unifiedAdHandler.config.layoutSize,
                    "big")) {
                AdvNavLoader unifiedAdHandlerAdmob = (AdvNavLoader) unifiedAdHandler;
                viewGroup.removeAllViews();
                m8.a_2 admobNative = unifiedAdHandlerAdmob.callback2;
                if (admobNative != null) {
                    // This path always uses the big-with-CTA layout, whatever the style, though
                    // the style is still passed to populate.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(AppHolder.getApplication()).inflate(R.layout.ad_admob_adv_unified_big_cta_layout
                            , viewGroup
                            , false);
                    AdmobViewBinder.populate(admobNative, adView,
                            theme, unifiedAdHandlerAdmob.style);

                    AdViewDecorator.decorate(adView, admobNative, false);
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);

                }
            } else {
                return false;
            }
        } else if (unifiedAdHandler instanceof FbNativeLoader) {
            // For Facebook ads, only the non-first-level "home" case is built inline; first-level
            // and all other places go to FbNativeViewBinder.bind.
            if (isFirstLevel) {
                FbNativeViewBinder.bind((FbNativeLoader) unifiedAdHandler
                        , theme
                        , viewGroup
                        , listener);
            } else if (TextUtils.equals(unifiedAdHandler.place, "home")) {
                FbNativeLoader unifiedAdHandlerFb = (FbNativeLoader) unifiedAdHandler;
                viewGroup.removeAllViews();
                // Detaches the native ad from any views it was registered with before, since it is
                // registered again on viewGroup at the end.
                unifiedAdHandlerFb.nativeAd.unregisterView();
                NativeAd nativeAd = unifiedAdHandlerFb.nativeAd;
                FrameLayout frameLayout = new FrameLayout(AppHolder.getApplication());
                View adView = null;
                // Inflating with a root attaches the layout to the new FrameLayout and returns
                // that frame, so the frame is what is later added to viewGroup.
                adView = LayoutInflater.from(AppHolder.getApplication()).inflate(R.layout.ad_fb_native_new_big_layout
                        , frameLayout);

                TextView nativeAdTitle;
                MediaView nativeAdIcon;
                MediaView nativeAdMedia;
                TextView nativeAdBody;
                TextView nativeAdCallToAction;

                NativeAdLayout nativeAdLayout = (NativeAdLayout) adView.findViewById(R.id.fb_native_ad_layout);
                LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_native_choice_container);


                adChoicesContainer.setVisibility(View.VISIBLE);
                // The options view is tied to both the ad and its NativeAdLayout and lives inside
                // the choices container.
                AdOptionsView adOptionsView = new AdOptionsView(AppHolder.getApplication(), nativeAd, nativeAdLayout);
                adChoicesContainer.addView(adOptionsView);

                // Get icon ad
                nativeAdIcon = (MediaView) adView.findViewById(R.id.ad_native_icon);

                // Get title ad
                nativeAdTitle = (TextView) adView.findViewById(R.id.ad_native_title);

                // Get media ad
                nativeAdMedia = (MediaView) adView.findViewById(R.id.ad_native_media_view);

                // Get body ad
                nativeAdBody = (TextView) adView.findViewById(R.id.ad_native_body);

                // Theme 0 uses the light title and subtitle colors; any other theme value uses the
                // dark ones.
                if(theme== 0){
                    nativeAdTitle.setTextColor(AppHolder.getApplication().getResources().getColor(R.color.ad_color_title));
                    nativeAdBody.setTextColor(AppHolder.getApplication().getResources().getColor(R.color.ad_color_subtitle));
                }else{
                    nativeAdTitle.setTextColor(AppHolder.getApplication().getResources().getColor(R.color.ad_dark_color_title));
                    nativeAdBody.setTextColor(AppHolder.getApplication().getResources().getColor(R.color.ad_dark_color_subtitle));
                }
                // Get Call To Action Button
                nativeAdCallToAction = (TextView) adView.findViewById(R.id.ad_native_call_to_action);


                AdManager.getInstance2().removeCache(unifiedAdHandler);
                ImageView close = (ImageView) adView.findViewById(R.id.ad_native_close);
                close.setOnClickListener(listener);
                AdConfigItem config = AdManager.getInstance2().getPlaceConfig(unifiedAdHandler.place);
                if (config != null) {
                    // Close size in dp is closeSize when positive, else 30; for example closeSize
                    // 0 gives a square of dpToPx(30) pixels.
                    int size = config.closeSize > 0 ? config.closeSize : 30;
                    int sizeDp = DensityUtil.dpToPx(size);
                    GradientDrawable closeBackground = (GradientDrawable) close.getBackground();
                    // A given closeColor must be a string Color.parseColor accepts, and the close
                    // background must be a GradientDrawable. Otherwise these lines throw.
                    if (!TextUtils.isEmpty(config.closeColor)) {
                        closeBackground.setColor(Color.parseColor(config.closeColor));
                    }
                    // These params assume the close view sits in a RelativeLayout; it is pinned to
                    // the right and end edges with a 2dp bottom margin.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(sizeDp, sizeDp);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    lp.setMargins(0, 0, 0, DensityUtil.dpToPx(2.0F));
                    close.setLayoutParams(lp);
                }

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // The close view is left out of the clickable list, so its own listener handles it
                // rather than the ad's click handling.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdBody);
                clickableViews.add(nativeAdMedia);
                clickableViews.add(nativeAdIcon);
                clickableViews.add(nativeAdCallToAction);
                // The frame is added before registration, and the whole container is registered as
                // the ad view, with media and icon passed separately.
                viewGroup.addView(adView);
                nativeAd.registerViewForInteraction((ViewGroup) viewGroup, nativeAdMedia, nativeAdIcon, clickableViews);
            } else {
                FbNativeViewBinder.bind((FbNativeLoader) unifiedAdHandler
                        , theme
                        , viewGroup
                        , listener);
            }
        } else {
            return false;
        }
        return true;
    }

    public AdViewBinder() {
    }

    /**
     * The int argument is ignored; this builds the same empty object as the no-argument
     * constructor.
     */
    public AdViewBinder(int ignored) {
    }

    @Override
    public Object get() {
        return ha_2.b.b().g0();
    }

    @Override
    public Resource convert(Resource inJ, Options options) {
        // The resource must hold a GifDrawable, or the cast throws; a read-only view of its data
        // buffer is taken so the drawable's own buffer is not moved.
        ByteBuffer bytes = ((GifDrawable) inJ.get()).getBuffer().asReadOnlyBuffer();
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
            // Copy path: reads from position 0 up to the limit into a new array, so the result
            // holds the first limit bytes whatever the current position was.
            ByteBuffer bufferCopy = bytes.asReadOnlyBuffer();
            imageBytes = new byte[bufferCopy.limit()];
            ((Buffer) bufferCopy).position(0);
            bufferCopy.get(imageBytes);
        }
        return new BytesResource(imageBytes);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // Data must be a ByteBuffer; any other type throws a ClassCastException that is not caught
        // here.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // A write failure is logged only when the tag is loggable at DEBUG, and is reported by
            // returning false rather than throwing.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public Object create() {
        // Each call returns a new Holder, so no instance is shared between callers.
        return new Holder();
    }

    /**
     * Shared marker object under the name NO_VALUE, compared by identity.
     */
    public static final Symbol noValue = new Symbol("NO_VALUE");

    public static final boolean isMainThread() {
        // On a thread with no looper, myLooper() returns null, so the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Maps token type codes to display names; for example 10 gives "(" and 20 gives "EOF", and any
     * code not listed gives "Unknown".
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
