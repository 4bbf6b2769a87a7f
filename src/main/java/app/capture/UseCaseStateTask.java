/*
 * Runs one of two jobs chosen by kind. Kind 0 logs a use case as inactive, removes its entry from
 * the controller's use case states and notifies of the change. Any other kind delivers an Event to
 * the listener held as the key of a map entry.
 */
package app.capture;

import java.util.Map;

import androidx.camera.core.UseCase;
import events.Event;
import events.EventListener;

public final class UseCaseStateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UseCaseStateTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = argument;
        Object obj2 = target;
        switch (i) {
            case 0:
                CaptureController controller = (CaptureController) obj2;
                UseCase useCase = (UseCase) obj;

                controller.log("Use case " + useCase + " INACTIVE", null);

                // This matches the name-plus-hashCode key MultiTask uses when marking the use case
                // active, so the same instance's entry is removed.
                String key = useCase.getName() + useCase.hashCode();
                controller.useCaseStates.remove(key);

                controller.notifyChange();
                break;

            default:
                Map.Entry entry = (Map.Entry) obj2;
                Event evt = (Event) obj;
                ((EventListener) entry.getKey()).onEvent(evt);
                break;
        }
    }
}
