/*
 * Adds a stream reader to BinaryVersion that takes an int count and then that many ints, and keeps
 * CURRENT as 1.0.7.
 */
package app.version

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import java.io.DataInputStream
import java.io.InputStream

class Version(vararg numbers: Int) : BinaryVersion(*numbers) {
    object VersionReader {
        fun read(stream: InputStream): Version {
            val dataStream = DataInputStream(stream)
            val size = dataStream.readInt()
            // The ints are read big-endian. For example, 3 followed by 1, 0 and 7 yields
            // Version(1, 0, 7). A count of 0 or less makes 1..size empty, and a stream that ends
            // early makes readInt throw EOFException.
            val numbers = (1..size).map { dataStream.readInt() }
            return Version(*numbers.toIntArray())
        }
    }

    companion object {
        val CURRENT = Version(1, 0, 7)

        init {
            // An empty version is also built once when the class loads.
            Version()
        }
    }
}
