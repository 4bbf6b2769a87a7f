package app.start

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class StartViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts false so observers see a value before loading runs.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        this.value = false
    }

    /**
     * The start's data: the default shortcuts, put in once while there are none.
     */
    suspend fun loadStartConfig() {
        CheckInitShortcutDefaultsLambda(this).run()
    }
}
