package tabsmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The text of the tabs page, set once when the view model is created.
 */
class TabsViewModel : ViewModel() {
    /**
     * Read-only to observers; nothing here sets a new value.
     */
    val text: LiveData<String> = MutableLiveData("This is tabs Fragment")
}
