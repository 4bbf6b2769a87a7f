/*
 * Dispatches on kind to five unrelated jobs, casting target and argument to the types each needs,
 * so a mismatched kind fails with ClassCastException. Kind 0 marks a use case active on a
 * CaptureController. Kind 1 calls a callback's onAttach with its owner. Kind 2 opens performance
 * shared preferences on a holder once. Kind 3 reports an IKEv2 connect result, first showing a
 * toast when no network is connected. Any other kind shows an OpenVPNService toast.
 */
package app.capture;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.free.vpn.strongswan.logic.VpnStateService;
import com.alsano.secure.fast.browser.union.R;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.Locale;

import util.AppContext;
import androidx.camera.core.UseCase;
import camera.UseCaseOwner;
import impl.UseCaseHost.UseCaseCallback;
import impl.UseCaseSettings;
import impl.UseCaseStates;
import perf.PerfPrefsHolder;
import app.vpn2.V2RayReceiverManager;

public final class MultiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CaptureController controller = (CaptureController) target;
                UseCase useCase = (UseCase) argument;
                UseCaseStates states = controller.useCaseStates;


                controller.log("Use case " + useCase + " ACTIVE", null);

                try {
                    // The key joins the use case name and hashCode, so name "Preview" with hash
                    // 12345 gives "Preview12345" and two instances of one type get separate
                    // entries. UseCaseStateTask removes by the same key.
                    String key = useCase.getName() + useCase.hashCode();

                    UseCaseSettings settings = useCase.settings;
                    UseCaseStates.UseCaseInfo useCaseInfo = (UseCaseStates.UseCaseInfo) states.map.get(key);

                    // A missing entry is created from the use case's settings on first activation;
                    // later activations reuse it.
                    if (useCaseInfo == null) {
                        useCaseInfo = new UseCaseStates.UseCaseInfo(settings);

                        states.map.put(key, useCaseInfo);
                    }

                    useCaseInfo.active = true;
                    UseCaseSettings u = useCase.settings;
                    // attach receives the current settings even when the entry already existed.
                    states.attach(useCase.getName() + useCase.hashCode(), u);

                    // notifyChange runs only after the entry is marked active and attached.
                    controller.notifyChange();
                } catch (NullPointerException e) {
                    // The use case may already be detached.
                    controller.log("Failed to set already detached use case active", null);
                }
                break;

            case 1:
                UseCaseOwner owner = (UseCaseOwner) target;
                UseCaseCallback callback = (UseCaseCallback) argument;
                callback.onAttach(owner);
                break;

            case 2:
                PerfPrefsHolder h = (PerfPrefsHolder) target;
                Context context = (Context) argument;

                // The preferences are opened only once and only when a context is given; a null
                // context leaves prefs null for a later run.
                if (h.prefs == null && context != null) {
                    h.prefs = context.getSharedPreferences(
                            "FirebasePerfSharedPrefs",
                            Context.MODE_PRIVATE);
                }
                break;

            case 3:
                V2RayReceiverManager im = (V2RayReceiverManager) target;
                VpnStateService.ErrorState intentState = (VpnStateService.ErrorState) argument;

                ConnectivityManager cm = (ConnectivityManager) AppContext.get()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // A missing ConnectivityManager and an absent active network both count as
                // disconnected.
                NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                if (!isConnected) {
                    int resId = R.string.no_available_network;
                    Context ctx = im.context;
                    // Without a context the toast is skipped, but the connect report below still
                    // runs.
                    if (ctx != null) Toast.makeText(ctx, resId, Toast.LENGTH_LONG).show();
                }

                // The error state's enum name is reported with false whether or not the network
                // check passed.
                im.reportIkev2Connect(intentState.name(), false);
                break;

            default:
                OpenVPNService s = (OpenVPNService) target;
                String message = (String) argument;
                Toast toast = s.u;
                // The previous toast held in s.u is cancelled first, so a new message replaces it
                // instead of queuing behind it.
                if (toast != null) toast.cancel();

                Locale locale = Locale.getDefault();
                String app_name;
                app_name = s.f.name;
                // The text is the name from s.f, a dash, then the message, e.g. "Vpn - Connected".
                String str = String.format(locale, "%s - %s", app_name, message);

                s.u = Toast.makeText(s.getBaseContext(), str, Toast.LENGTH_SHORT);
                s.u.show();
                break;
        }
    }
}
