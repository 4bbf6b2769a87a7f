/*
 * Keeps one shared cache of schemas keyed by message class. schemaFor returns the cached entry, or
 * else builds one from the info that factory a's field a yields for the class and publishes it
 * with putIfAbsent. Which builder runs depends on info.a(), on whether the class is a w_2, and on
 * whether info.c() is 1, which is what decides if an extension schema is passed. Classes that are
 * not w_2 are refused unless e1_2.a is null or they extend it, and non-w_2 paths that pass r_2.b
 * fail when it is null.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class z0_2 {
    public static final z0_2 INSTANCE = new z0_2();
    /**
     * A concurrent map, so lookups and putIfAbsent from several threads need no lock.
     */
    public final ConcurrentHashMap b = new ConcurrentHashMap();
    public final h0_2 a;

    /**
     * Any throwable from creating the factory escapes unwrapped through rethrow.
     */
    public z0_2() {
        try {
            this.a = new h0_2();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that declares none; the
     * return type exists only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final <T> d1_2<T> schemaFor(Class<T> cls) {
        Charset charset = Internal.UTF_8;
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        d1_2 schema = (d1_2) b.get(cls);
        if (schema != null) {
            return schema;
        }
        h0_2 factory = a;
        Class<?> generatedMessageClass = e1_2.a;
        // A class passes if it is a w_2, if e1_2.a is null, or if it extends e1_2.a.
        if (!w_2.class.isAssignableFrom(cls) && (generatedMessageClass = e1_2.a) != null && !generatedMessageClass.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
        n0_2 info = factory.a.a(cls);
        // When info.a() is true, a t0_2 is built from info.b(): w_2 classes get e1_2.d and r_2.a,
        // and other classes get e1_2.b and r_2.b.
        if (info.a()) {
            if (w_2.class.isAssignableFrom(cls)) {
                schema = new t0_2<>(e1_2.d, r_2.a, info.b());
            } else {
                j1_2 unknownFieldSchema = e1_2.b;
                p_2 extensionSchema = r_2.b;
                if (extensionSchema == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = new t0_2<>(unknownFieldSchema, extensionSchema, info.b());
            }
        } else if (w_2.class.isAssignableFrom(cls)) {
            // Otherwise s0_2.y builds the schema, and an extension schema is passed only when
            // info.c() is 1; w_2 classes take the b fields of w0_2, f0_2 and m0_2, and other
            // classes take the a fields.
            if (info.c() == 1) {
                schema = s0_2.y(info, w0_2.b, f0_2.b, e1_2.d, r_2.a, m0_2.b);
            } else {
                schema = s0_2.y(info, w0_2.b, f0_2.b, e1_2.d, null, m0_2.b);
            }
        } else if (info.c() == 1) {
            p_2 extensionSchema = r_2.b;
            if (extensionSchema == null) {
                throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
            }
            schema = s0_2.y(info, w0_2.a, f0_2.a, e1_2.b, extensionSchema, m0_2.a);
        } else {
            schema = s0_2.y(info, w0_2.a, f0_2.a, e1_2.c, null, m0_2.a);
        }
        // Another thread may have cached a schema meanwhile; that one wins.
        d1_2 existing = (d1_2) b.putIfAbsent(cls, schema);
        if (existing != null) {
            schema = existing;
        }
        return schema;
    }
}
