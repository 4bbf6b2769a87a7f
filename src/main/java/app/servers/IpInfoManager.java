/*
 * Coordinates loading of the server list for the whole process: start and refresh spawn a
 * ServerLoadThread unless one is already marked running, and that thread clears the flag when its
 * ping phase ends. Listeners registered here are notified on the main thread through mainHandler.
 * The two static helpers narrow a node list and pick the node ConfigCenter will use. The load
 * thread writes loadStartTime and pingStartTime to time each phase.
 */
package app.servers;

import app.vpn.ConfigCenter;
import country.CountryBeanUtils;
import server.ServerNode;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final public class IpInfoManager {
    /**
     * A raw list of ServerLoadListener. The reads and writes here lock on the list object itself,
     * and any new access should do the same.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * Volatile, so the caller thread checking it in start and refresh sees the load thread's reset
     * to false.
     */
    public volatile boolean running;
    public static IpInfoManager instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    public long loadStartTime;
    public long pingStartTime;

    public static IpInfoManager getInstance() {
        if (instance == null) {
            synchronized (IpInfoManager.class) {
                if (instance == null) {
                    instance = new IpInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns without effect while a load is in progress; otherwise marks running before launching
     * a plain load.
     */
    public final void start() {
        if (this.running) {
            return;
        }
        this.running = true;
        new ServerLoadThread(this).start();
    }

    public final void start2() {
        start();
    }

    /**
     * Like start, but the server is then picked among those that did not fail lately.
     */
    public final void refresh() {
        if (this.running) {
            return;
        }
        this.running = true;
        new ServerLoadThread(this, true).start();
    }

    /**
     * Duplicates, as judged by equals, are ignored, so a listener registered twice is still
     * notified once per event.
     */
    public final void addLoadListener(ServerLoadListener listener) {
        synchronized (this.listeners) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

    /**
     * Works on a copy and drops nodes whose host is still in the failure map after expired entries
     * are purged. If that removes everything, the failure map is cleared and the full input comes
     * back: three nodes that all failed recently are returned as all three.
     */
    public static ArrayList excludeCached(List<ServerNode> inputList) {
        ArrayList arrayList = new ArrayList(inputList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ServerNode node = (ServerNode) it.next();
            ConfigCenter configCenter = ConfigCenter.getInstance();
            String id = node.host;
            configCenter.removeExpiredFailures();
            if (configCenter.failedServers.containsKey(id)) {
                it.remove();
            }
        }
        if (arrayList.isEmpty()) {
            ConfigCenter.getInstance().failedServers.clear();
            arrayList.clear();
            arrayList.addAll(inputList);
        }
        return arrayList;
    }


    /**
     * Sets the current server; an empty list sets nothing. With mode 0 and a country that has
     * matches, the first match after sorting is picked unless its timestamp is 1000 or more. In
     * that case the first node overall is tried under the same limit, and if it fails too, a
     * random node is taken. Other cases skip the country step. Example: best match at 1200 and
     * best overall at 300 picks the overall node.
     */
    public static void connectBest(String country, int mode, List<ServerNode> inputList) {
        if (inputList.isEmpty()) {
            return;
        }
        List<ServerNode> nodes = new ArrayList<>(inputList);
        List<ServerNode> filterByCountry = CountryBeanUtils.filterByCountry(country, nodes);
        if (mode == 0 && !TextUtils.isEmpty(country) && !filterByCountry.isEmpty()) {
            CountryBeanUtils.sortByLatency(filterByCountry);
            ServerNode candidate = filterByCountry.get(0);
            if (candidate != null && candidate.timestamp >= 1000) {
                CountryBeanUtils.sortByLatency(nodes);
                ServerNode candidate2 = nodes.get(0);
                if (candidate2 != null) {
                    candidate2.getDisplayName();
                }
                if (candidate2 != null && candidate2.timestamp >= 1000) {
                    Collections.shuffle(nodes);
                    ServerNode random = nodes.get(0);
                    if (random != null) {
                        random.getDisplayName();
                    }
                    ConfigCenter.getInstance().setCurrentServer(random);
                    return;
                }
                ConfigCenter.getInstance().setCurrentServer(candidate2);
                return;
            }
            ConfigCenter.getInstance().setCurrentServer(candidate);
            return;
        }
        CountryBeanUtils.sortByLatency(nodes);
        ServerNode candidate3 = nodes.get(0);
        if (candidate3 != null && candidate3.timestamp >= 1000) {
            Collections.shuffle(nodes);
            ServerNode random2 = nodes.get(0);
            ConfigCenter.getInstance().setCurrentServer(random2);
            return;
        }
        ConfigCenter.getInstance().setCurrentServer(candidate3);
    }

    public interface ServerLoadListener {
        void onBegin();

        void onEnd();

        void onDisabled();

        void onEnabled();
    }


}
