/*
 * Shared constants and helpers for the shaded protobuf code: a UTF-8 charset, one zero-length byte
 * array, a long-to-int hash and a merge of two messages of the same type. The nested interface c_2
 * describes a random-access list with makeImmutable and mutableCopyWithCapacity.
 */
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class Internal {
    public static final Charset UTF_8;
    /**
     * One shared zero-length array, which is also the input of the class-load check below.
     */
    public static final byte[] EMPTY_BYTE_ARRAY;
    static {
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
        // Reads over the empty array once at class load; a failure here is fatal.
        CodedInputStream codedInputStream = CodedInputStream.newInstance(EMPTY_BYTE_ARRAY, 0, 0);
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            codedInputStream.pushLimit(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Folds the high 32 bits onto the low ones, the same as Long.hashCode, so 1L<<32 hashes to 1.
     */
    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }

    /**
     * Copies first into a builder, merges second over it and calls buildPartial, which skips the
     * required-field check that build performs; second must be an instance of first's message
     * class.
     */
    public static MessageLite b(Object first, Object second) {
        MessageLite.Builder merged = ((MessageLite) first).toBuilder();
        MessageLite other = (MessageLite) second;
        if (!merged.getDefaultInstanceForType().getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        merged.mergeFrom(other);
        return merged.buildPartial();
    }

    public interface a_2 {
        int c();
    }

    public interface b_2 {
        boolean a();
    }

    /**
     * mutableCopyWithCapacity expects a capacity of at least the current size, which IntArrayList
     * enforces by throwing.
     */
    public interface c_2<E> extends List<E>, RandomAccess {
        boolean l();
        void makeImmutable();
        c_2<E> mutableCopyWithCapacity(int capacity);
    }
}
