/*
 * Callback with three lifecycle hooks: start, pause and stop.
 */
package app.callbacks;

public interface ViewStateCallback {
    void onStart();
    void onPause();
    void onStop();
}
