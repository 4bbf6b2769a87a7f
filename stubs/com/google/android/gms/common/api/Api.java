package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * Stand-in for Play services' Api (sign-in is not rebuilt): a named API with the builder of its
 * clients and the key they are kept under.
 */
public final class Api<O extends Api.ApiOptions> {
    public final String name;
    public final AbstractClientBuilder<?, O> clientBuilder;
    public final ClientKey<?> clientKey;

    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** A connection to a Play service. */
    public interface Client {
    }

    /** The key a client is kept under. */
    public static final class ClientKey<C extends Client> {
    }

    /** The options an API is used with. */
    public interface ApiOptions {
        /** Options an API needs. */
        interface HasOptions extends ApiOptions {
        }
    }

    /** Builds the clients of an API. */
    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O apiOptions,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener);
    }
}
