package app.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class FilesFragment() : ViewModel() {



    /**
     * Runs on each construction; the LiveData is not stored in a field.
     */
    init {
        MutableLiveData<String>().value = "This is files Fragment"
    }


}
