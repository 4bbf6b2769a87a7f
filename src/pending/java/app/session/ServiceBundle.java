/*
 * Holds an engine, the settings, and two listener registries, one for reward listeners and one for
 * ad event listeners, in final fields set once by the constructor.
 */
package app.session;

import ads.AdEventListener;

import config.Settings;

import engine.Engine;

import listener.ListenerRegistry;

import reward.RewardListener;

public final class ServiceBundle {

    public final Engine engine;
    public final Settings settings;
    public final ListenerRegistry<RewardListener> rewardListeners;
    public final ListenerRegistry<AdEventListener> adListeners;

    public ServiceBundle(
            Engine engine,
            Settings settings,
            ListenerRegistry<RewardListener> rewardListeners,
            ListenerRegistry<AdEventListener> adListeners) {
        this.engine = engine;
        this.settings = settings;
        this.rewardListeners = rewardListeners;
        this.adListeners = adListeners;
    }
}
