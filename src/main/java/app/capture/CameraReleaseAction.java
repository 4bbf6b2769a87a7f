/*
 * Serves three callbacks from one object, each casting owner to the type it needs. onResult stores
 * a result on an AdvNavLoader and reports success, attachCompleter records the completer of a
 * CaptureController's release future, and execute calls release on a ReleaseOwner's releaser. Only
 * the method matching the owner's type may be called, or the cast throws.
 */
package app.capture;

import com.google.android.gms.internal.ads.rw;

import app.ads.fullscreen.AdvNavLoader;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.core.util.Preconditions;
import release.ReleaseOwner;
import results.ResultSource.ResultListener;
import sync.SyncGuard.CriticalSection;

public final class CameraReleaseAction implements Resolver, ResultListener, CriticalSection {
    public final Object owner;

    public CameraReleaseAction(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(rw m) {
        AdvNavLoader al = (AdvNavLoader) owner;
        // The flag and result are both set before reportSuccess runs.
        al.loaded2 = true;
        al.callback2 = m;

        al.reportSuccess();
    }

    @Override
    public final String attachCompleter(Completer completer) {
        CaptureController owner = (CaptureController) this.owner;
        // A completer already set throws IllegalStateException, so a second release future cannot
        // attach to the same controller.
        Preconditions.checkState(owner.releaseCompleter == null, "Camera can only be released once, so release completer should be null on creation.");
        owner.releaseCompleter = completer;

        return "Release[camera=" + owner + "]";
    }

    @Override
    public final Object execute() {
        ReleaseOwner owner = (ReleaseOwner) this.owner;
        owner.releaser.release();

        return null;
    }
}
