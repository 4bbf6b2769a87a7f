/*
 * Copies the bundled geosite.dat and geoip.dat assets into the given directory on a background IO
 * coroutine, skipping any file already there. The call returns at once, and failures are only
 * printed.
 */
package app.vpn.v2ray

import util.AppContext
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class V22rayHelpers {
    companion object {
        fun copyAssets(directory: String) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val assetManager = AppContext.get().assets
                    val files = arrayOf("geosite.dat", "geoip.dat")
                    // A null asset listing ends the job with nothing copied.
                    val list = assetManager.list("") ?: return@launch

                    // Copy the bundled geo files that are not yet in the directory
                    list.filter { it in files }.filter { !File(directory, it).exists() }.forEach {
                        val outFile = File(directory, it)
                        try {
                            val input = assetManager.open(it)
                            input.use { input ->
                                FileOutputStream(outFile).use { output ->
                                    val buffer = ByteArray(8192)
                                    var bytesRead: Int
                                    // read returns -1 at the end of the stream, which ends the
                                    // loop, and each chunk before that is written with its exact
                                    // byte count.
                                    while (input.read(buffer).also { bytesRead = it } >= 0) {
                                        output.write(buffer, 0, bytesRead)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Removes the partly written file so the existence check retries it on
                            // the next call; rethrowing also stops any later file in this run.
                            outFile.delete()
                            throw e
                        }
                        outFile.absolutePath
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
