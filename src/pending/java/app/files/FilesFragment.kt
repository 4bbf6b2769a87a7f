package app.files

import androidx.lifecycle.p0_2
import androidx.lifecycle.x_2

class FilesFragment() : p0_2() {



    /**
     * Runs on each construction; the x_2 instance is not stored in a field.
     */
    init {
        x_2<String>().k("This is files Fragment")
    }


}
