package app.listeners2;

import java.util.ArrayList;
import java.util.List;

import country.CountryBeanUtils;
import ping.PingTask;
import server.ServerNode;

/**
 * Holds the LinesListFragment it was created for; once a country's servers are pinged, the fastest
 * is picked (which closes the ping progress).
 */
public final class ServerFragmentListener implements PingTask.Listener {
    public final LinesListFragment fragment;

    public ServerFragmentListener(LinesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPingFinished(PingTask task) {
        List<ServerNode> nodes = new ArrayList<>(task.nodes);
        CountryBeanUtils.sort(nodes);
        fragment.selectServer(nodes.isEmpty() ? null : nodes.get(0), false);
    }
}
