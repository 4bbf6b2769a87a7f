package compare;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsano.secure.fast.browser.union.bean.CountryBean;

import java.util.List;

/**
 * The server lists' state, shared by LinesActivity and its two fragments: the country rows, the
 * country whose servers are shown, and whether a load runs (statusData shows the progress over
 * the lists; loading is false once rows are in).
 */
public class LinesViewModel extends ViewModel {
    /**
     * The job posts values from a background thread. Observers get them on the main thread, and
     * rapid posts may merge.
     */
    public final MutableLiveData<List<CountryBean>> countryListData = new MutableLiveData<>();
    public final MutableLiveData<CountryBean> selectedCountry = new MutableLiveData<>();
    public final MutableLiveData<Boolean> statusData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
}
