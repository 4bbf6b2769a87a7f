package compare

import app.util3.ServerComparator
import app.vpn.ConfigCenter
import com.alsano.secure.fast.browser.union.bean.CountryBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the country rows from the servers ConfigCenter holds: the automatic row first (every
 * server, fastest first; none without servers), then one row per country in the order the config lists them, each with
 * its servers fastest first. The continuation argument is the form the Java callers construct it in.
 */
class LoadCountriesJob(private val viewModel: LinesViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.statusData.postValue(true)
        // The rows' lists are built from this copy.
        val servers = ArrayList(ConfigCenter.getInstance().loadServers())
        val auto = CountryBean(null, null)
        auto.isDefault = true
        auto.serverList.addAll(servers)
        val countries = LinkedHashMap<String?, CountryBean>()
        for (node in servers) {
            // Servers are grouped by country name. Servers with a null name share one row, which
            // takes the first such server's countryCode.
            countries.getOrPut(node.name) { CountryBean(node.name, node.countryCode) }.serverList.add(node)
        }
        val rows = ArrayList<CountryBean>()
        // With no servers the automatic row is left out, so an empty config gives an empty list.
        if (servers.isNotEmpty()) rows.add(auto)
        rows.addAll(countries.values)
        for (row in rows) {
            row.serverList.sortWith(ServerComparator(1))
            // Every row here has at least one server, so each takes its fastest server's values.
            row.serverList.firstOrNull()?.let {
                row.latency = it.latency
                row.timestamp = it.timestamp
            }
        }
        // The rows are posted before the progress flags, so observers have the rows when the
        // progress hides.
        viewModel.countryListData.postValue(rows)
        viewModel.loading.postValue(false)
        viewModel.statusData.postValue(false)
    }
}
