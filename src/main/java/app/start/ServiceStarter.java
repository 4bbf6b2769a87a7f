/*
 * Calls AdManager.getInstance2, which throws if it returns null, then starts a new
 * AdsPreloadThread.
 */
package app.start;

import ads3.AdManager;

import preload.AdsPreloadThread;

public final class ServiceStarter implements Runnable {

    @Override
    public final void run() {
        AdManager.getInstance2().getClass();
        new AdsPreloadThread().start();
    }
}
