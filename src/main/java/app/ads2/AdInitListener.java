/*
 * Handles the completion callback of the Google Mobile Ads SDK initialization: it logs one line
 * per reported adapter, then marks the owning BaseApplication as initialized and runs that
 * application's stored initializer callback.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import logging.AppLogger;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final BaseApplication application;

    public AdInitListener(BaseApplication baseApplication) {
        this.application = baseApplication;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNull(this.application, "this$0");
        Intrinsics.checkNotNull(initializationStatus, "initStatus");
        // The map is keyed by adapter class name; only the keys are logged, and the AdapterStatus
        // values are not inspected.
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        for (Map.Entry<String, AdapterStatus> entry : adapterStatusMap.entrySet()) {
            AppLogger.log("init ads admob success " + entry.getKey());
        }
        BaseApplication baseApplication = this.application;
        // The flag is set before the initializer runs, so any code reached from that callback
        // already sees the application as initialized.
        baseApplication.initialized = true;
        baseApplication.initializer.invoke();
    }
}
