/*
 * Appends one line of text to a LogFragment's log view, then queues a second step on its scroll
 * view that scrolls only when stickToBottom is set.
 */
package app.debug.ui;

import com.alsano.secure.fast.browser.union.info.LogScrollView;

public final class LogAppendRunnable implements Runnable {

    public final LogFragment owner;
    public final String text;

    public LogAppendRunnable(LogFragment owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run(){
        LogFragment owner = this.owner;
        // This touches views, so it must run on the UI thread; the newline is added here, so
        // callers pass bare lines.
        owner.logView.append(text + "\n");
        owner.scrollView.post(new Runnable() {

            @Override
            public final void run() {
                LogScrollView scrollView = owner.scrollView;
                // 开启自动滚动时滚动到底部
                if (scrollView.stickToBottom) {
                    scrollView.fullScroll(130);
                }
            }

        });
    }
}
