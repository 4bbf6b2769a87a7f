package util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Tells which of the app's processes the code runs in; the main process bears the package name.
 */
public final class ProcessHelper {

    /**
     * The name of the current process, or null when the system does not list it.
     */
    public static String processName() {
        ActivityManager manager = (ActivityManager) AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);
        // Null when the service or its process list is unavailable.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = Process.myPid();
        // The first entry carrying this process's pid wins; no match gives null.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
