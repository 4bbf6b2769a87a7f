package com.google.crypto.tink.shaded.protobuf;

import java.util.AbstractList;

/**
 * Stands in for protobuf's AbstractProtobufList (obfuscated in Tink's shaded copy): a list that
 * can be made immutable, after which every change fails.
 */
public abstract class c_2<E> extends AbstractList<E> implements Internal.c_2<E> {
    /** Whether the list may still change. */
    public boolean a = true;

    /** Fails with UnsupportedOperationException once the list has been made immutable. */
    public final void h() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean l() {
        return a;
    }

    @Override
    public final void makeImmutable() {
        a = false;
    }
}
