/*
 * Receives the outcome of one signal query for a SignalRequest. setTag stores the string on the
 * request state and, under the group's lock, decrements the group's a, running b once a drops to
 * zero or below. setListener passes the query and the signal key to the request's complete.
 */
package app.ads.scar3;

import collector.SignalRequest;

import query.SignalQuery;


public final class SignalCallback extends SignalQuery.Callback {
    public final String signal;
    public final SignalRequest wrapper;

    public SignalCallback(String signal, SignalRequest wrapper) {
        this.signal = signal;
        this.wrapper = wrapper;
    }

    @Override
    public final void setTag(String str) {
        SignalRequest request = this.wrapper;
        request.state.message = str;
        com.unity3d.scar.adapter.common.a_2 group = request.group;
        synchronized (group) {
            // For example, with a at 1 this gives 0, so b runs if set; at 3 it only drops to 2.
            int remaining = group.a - 1;
            group.a = remaining;
            if (remaining <= 0 && group.b != null) {
                group.b.run();
            }
        }
    }

    @Override
    public final void setListener(SignalQuery signalQuery) {
        // The query string is read from the SignalQuery's info and sent along with this callback's
        // signal key.
        String query = signalQuery.info.query;
        this.wrapper.complete(signalQuery, this.signal, query);
    }

}
