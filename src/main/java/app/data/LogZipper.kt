package app.data

import util.AppContext
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Zips the VPN logs (the *.log files the tunnels write in the app's files folder) into
 * logs/vpn_logs.zip in the cache folder, and returns that file.
 */
object LogZipper : () -> File {
    override fun invoke(): File {
        val context = AppContext.getApplication()
        val dir = File(context.cacheDir, "logs")
        // mkdirs returns false when the folder already exists; the result is ignored.
        dir.mkdirs()
        val zip = File(dir, "vpn_logs.zip")
        // This replaces any earlier zip. If listFiles returns null, the zip is written empty, and
        // use closes it even on failure.
        ZipOutputStream(zip.outputStream()).use { out ->
            context.filesDir.listFiles { file -> file.isFile && file.name.endsWith(".log") }?.forEach { log ->
                out.putNextEntry(ZipEntry(log.name))
                // Only the input is closed here; out stays open for the next entry.
                FileInputStream(log).use { it.copyTo(out) }
                // Each entry must be closed before the next putNextEntry.
                out.closeEntry()
            }
        }
        return zip
    }
}
