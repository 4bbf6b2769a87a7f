package buffers;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Stand-in for Glide's ByteBufferUtil under the name the code uses: writeToFile hands on to the
 * served ByteBufferUtil.toFile; SafeArray (private in Glide) is a buffer's backing array with its
 * offset and limit.
 */
public final class BufferUtils {

    private BufferUtils() {
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }

    public static final class SafeArray {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public SafeArray(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
