/*
 * Appends one log line and a newline to the fragment's text view on the main-thread handler, then
 * posts a scroll to the bottom only when the scroll view's stickToBottom flag is set.
 */
package app.debug.ui;

import android.view.View;

import com.alsano.secure.fast.browser.union.info.LogScrollView;

public final class AppendLineTask implements Runnable {
    public final IkeLogFragment owner;
    public final String line;

    public AppendLineTask(IkeLogFragment fragment, String line) {
        super();
        this.owner = fragment;
        this.line = line;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.logView.append(this.line + "\n");
        // Posted as a later message so the scroll runs after the append above, not in the same
        // step.
        this.owner.scrollView.post(new Runnable() {
            @Override
            public final void run() {
                LogScrollView logScrollView = AppendLineTask.this.owner.scrollView;
                if (logScrollView.stickToBottom) {
                    logScrollView.fullScroll(View.FOCUS_DOWN);
                }
            }
        });
    }
}
