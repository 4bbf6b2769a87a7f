package country;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util3.ServerComparator;
import com.alsano.secure.fast.browser.union.bean.CountryBean;

import server.ServerNode;

/**
 * Server list helpers: the servers of one country, and the lists sorted fastest first.
 */
public final class CountryBeanUtils {

    /**
     * Sorts in place. sort and sortByLatency use the same comparator, so both give the same order.
     */
    public static void sort(List<ServerNode> list) {
        Collections.sort(list, new ServerComparator(1));
    }

    public static void sortByLatency(List<ServerNode> list) {
        Collections.sort(list, new ServerComparator(1));
    }

    /**
     * The servers whose country name is the given one.
     */
    public static List<ServerNode> filterByCountry(String country, List<ServerNode> list) {
        ArrayList<ServerNode> result = new ArrayList<>();
        for (ServerNode node : list) {
            // TextUtils.equals treats two nulls as equal, so a null country matches servers
            // without a name. Null entries are skipped.
            if (node != null && TextUtils.equals(node.name, country)) {
                result.add(node);
            }
        }
        return result;
    }

    /**
     * The country's fastest server, or null when it has none.
     */
    public static ServerNode getBestNode(CountryBean bean) {
        if (bean == null || bean.getServerList().isEmpty()) {
            return null;
        }
        // Sorted on a copy, so the bean's own list keeps its order.
        List<ServerNode> list = new ArrayList<>(bean.getServerList());
        sort(list);
        return list.get(0);
    }
}
