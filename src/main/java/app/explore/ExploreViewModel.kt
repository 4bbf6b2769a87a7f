/*
 * Holds a private LiveData that is seeded at creation with a fixed explore message.
 */
package app.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class ExploreViewModel : ViewModel() {
    private val _text = MutableLiveData<String?>().apply {
        value = "This is explore Fragment"
    }
}
