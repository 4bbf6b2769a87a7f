package app.perf.init;

import androidx.lifecycle.w_2;

import appcore.AppCore;

import com.google.android.gms.internal.ads.ra_2;
import com.google.android.gms.internal.ads.td0;
import com.google.android.gms.internal.ads.x7_2;
import com.google.android.gms.internal.ads.xf1;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import deferred.DeferredProvider;

import gauge.GaugeSource;

import gaugeinject.GaugeSourceProvider;

import inject.InstanceProvider;

import logging.LogSource;

import loginject.LogSourceProvider;

import perfconfig.PerfConfig;

import transportapi.TransportSource;

/**
 * Builds a new PerformanceMonitor on each get(), asking each of its seven providers at call time.
 */
public final class PerfInitializerFactory implements InstanceProvider {

    public final InstanceProvider<AppCore> firebaseAppProvider;
    public final InstanceProvider<DeferredProvider<TransportSource>> transportFactoryProvider;
    public final InstanceProvider<GaugeSource> gaugeManagerProvider;
    public final InstanceProvider<DeferredProvider<LogSource>> logFactoryProvider;
    public final InstanceProvider<RemoteConfigManager> remoteConfigManagerProvider;
    public final InstanceProvider<PerfConfig> configResolverProvider;
    public final InstanceProvider<SessionManager> sessionManagerProvider;

    /**
     * Only stores the providers. Nothing is resolved here, so construction never triggers creation
     * of a dependency.
     */
    public PerfInitializerFactory(x7_2 firebaseAppProvider,
                                  w_2 transportFactoryProvider,
                                  GaugeSourceProvider gaugeManagerProvider,
                                  LogSourceProvider logFactoryProvider,
                                  td0 remoteConfigManagerProvider,
                                  ra_2 configResolverProvider,
                                  xf1 sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.gaugeManagerProvider = gaugeManagerProvider;
        this.logFactoryProvider = logFactoryProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configResolverProvider = configResolverProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in PerformanceMonitor constructor-argument order. Reordering these
        // lines changes the order in which dependencies are first requested.
        AppCore firebaseApp = firebaseAppProvider.get();
        DeferredProvider<TransportSource> transportFactory = transportFactoryProvider.get();
        GaugeSource gaugeManager = gaugeManagerProvider.get();
        DeferredProvider<LogSource> logFactory = logFactoryProvider.get();
        RemoteConfigManager remoteConfigManager = remoteConfigManagerProvider.get();
        PerfConfig configResolver = configResolverProvider.get();
        SessionManager sessionManager = sessionManagerProvider.get();
        // A new instance on every call. A caller that needs a single monitor must keep the first
        // one.
        return new PerformanceMonitor(firebaseApp, transportFactory, gaugeManager, logFactory, remoteConfigManager, configResolver, sessionManager);
    }
}
