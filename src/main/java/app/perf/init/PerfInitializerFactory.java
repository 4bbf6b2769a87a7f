/*
 * Builds a PerformanceMonitor from seven injected providers. The constructor only stores the
 * providers; nothing is resolved until get() is called. Each get() call resolves every provider in
 * turn and passes the seven values to a fresh PerformanceMonitor, so every call returns a new
 * instance.
 */
package app.perf.init;

import appcore.AppCore;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import inject.ValueProvider;

import gauge.GaugeSource;

import provider.ScopedProvider;

import logging.LogSource;

import perfconfig.PerfConfig;

import transportapi.TransportSource;

public final class PerfInitializerFactory implements ScopedProvider {

    /**
     * The fields are public and final and are read only in get(), so each provider is resolved
     * lazily on every call rather than at construction.
     */
    public final ScopedProvider<AppCore> firebaseAppProvider;
    public final ScopedProvider<ValueProvider<TransportSource>> transportFactoryProvider;
    public final ScopedProvider<GaugeSource> gaugeManagerProvider;
    public final ScopedProvider<ValueProvider<LogSource>> logFactoryProvider;
    public final ScopedProvider<RemoteConfigManager> remoteConfigManagerProvider;
    public final ScopedProvider<PerfConfig> configResolverProvider;
    public final ScopedProvider<SessionManager> sessionManagerProvider;

    public PerfInitializerFactory(ScopedProvider<AppCore> firebaseAppProvider,
                                  ScopedProvider<ValueProvider<TransportSource>> transportFactoryProvider,
                                  ScopedProvider<GaugeSource> gaugeManagerProvider,
                                  ScopedProvider<ValueProvider<LogSource>> logFactoryProvider,
                                  ScopedProvider<RemoteConfigManager> remoteConfigManagerProvider,
                                  ScopedProvider<PerfConfig> configResolverProvider,
                                  ScopedProvider<SessionManager> sessionManagerProvider) {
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
        // Providers are resolved in this fixed order; if one throws, the later ones are not
        // resolved and no monitor is built.
        AppCore firebaseApp = firebaseAppProvider.get();
        ValueProvider<TransportSource> transportFactory = transportFactoryProvider.get();
        GaugeSource gaugeManager = gaugeManagerProvider.get();
        ValueProvider<LogSource> logFactory = logFactoryProvider.get();
        RemoteConfigManager remoteConfigManager = remoteConfigManagerProvider.get();
        PerfConfig configResolver = configResolverProvider.get();
        SessionManager sessionManager = sessionManagerProvider.get();
        // The arguments follow the same order as the fields and providers, starting with the app
        // core.
        return new PerformanceMonitor(firebaseApp, transportFactory, gaugeManager, logFactory, remoteConfigManager, configResolver, sessionManager);
    }
}
