/*
 * Delivers one FontResult to every consumer registered under its key in FontLoader.pendingRequests
 * and clears that key.
 */
package app.util3;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class PendingCallbackDispatcher implements Consumer<FontLoader.FontResult> {
  public final String key;

  public PendingCallbackDispatcher(String key) {
    this.key = key;
  }

  @Override
  public void accept(FontLoader.FontResult result) {
    final ArrayList<Consumer<FontLoader.FontResult>> listeners;
    synchronized (FontLoader.lock) {
      // A missing list means the key was already served or never registered; the result is
      // dropped.
      listeners = FontLoader.pendingRequests.getOrDefault(key, null);
      if (listeners == null) {
        return;
      }
      FontLoader.pendingRequests.remove(key);
    }
    // Listeners run after the lock is released, so it is not held during callbacks, and a second
    // delivery for the key finds nothing.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).accept(result);
    }
  }
}
