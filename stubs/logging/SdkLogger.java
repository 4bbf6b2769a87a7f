package logging;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's logger of share outcomes (not served): records the outcomes it is
 * given (outcomes) instead of uploading them.
 */
public final class SdkLogger {
    public static final List<String> outcomes = new ArrayList<>();

    private SdkLogger() {
    }

    public static void logSdkEvent(String outcome, Bundle params) {
        outcomes.add(outcome);
    }
}
