package collector;

import com.google.android.gms.internal.ads.yv;
import com.unity3d.scar.adapter.common.a_2;

import query.SignalQuery;

/**
 * Stand-in for Unity Ads' SCAR signal callback holder under the name the code uses: the group the
 * request counts in, and the result (state) its query or failure goes to.
 */
public final class SignalRequest<T> {
    public final a_2 group;
    public final T owner;
    public final yv state;

    public SignalRequest(a_2 group, T owner, yv state) {
        this.group = group;
        this.owner = owner;
        this.state = state;
    }

    public void complete(SignalQuery signalQuery, String signal, String query) {
        synchronized (group) {
            state.signals.put(signal, query);
            group.a--;
            if (group.a <= 0 && group.b != null) {
                group.b.run();
            }
        }
    }
}
