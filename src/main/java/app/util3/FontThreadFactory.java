/*
 * Creates background-priority threads named "fonts-androidx" for FontLoader's executor; each
 * thread sets its own priority as its first step in run.
 */
package app.util3;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

  public final String threadName = "fonts-androidx";

  public final int priority = Process.THREAD_PRIORITY_BACKGROUND;

  @Override
  public Thread newThread(Runnable r) {
    return new PriorityThread(r, threadName, priority);
  }

  public static final class PriorityThread extends Thread {

    public final int priority;

    public PriorityThread(Runnable target, String name, int priority) {
      super(target, name);
      this.priority = priority;
    }

    @Override
    public void run() {
      // Process.setThreadPriority changes the calling thread, so it has to run here, on the new
      // thread, and not in the constructor.
      Process.setThreadPriority(priority);
      super.run();
    }
  }
}
