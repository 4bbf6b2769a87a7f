package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (Android Gradle plugin's view-binding runtime, which
 * no registry here serves): the root view of a generated binding.
 */
public interface ViewBinding {
    View getRoot();
}
