package buffers;

/**
 * Stand-in for the part of Glide's ByteBufferUtil that Glide keeps private, under the name the code
 * uses: SafeArray is a buffer's backing array with its offset and limit.
 */
public final class BufferUtils {

    private BufferUtils() {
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
