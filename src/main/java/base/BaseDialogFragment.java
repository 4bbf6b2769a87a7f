package base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import theme.AppTheme;
import themebase.ActivityNetworkLocationBinding;

/**
 * A dialog that follows the app's theme: once its view exists, applyTheme gets the theme in use
 * when the view starts, and every switch while it is shown.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract void applyTheme(AppTheme theme);

    /**
     * The view and anything the subclass bound in onCreateView and onViewCreated exist here, so
     * this is where the theme starts to be followed, whether or not the subclass calls
     * super.onViewCreated.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // getViewLifecycleOwner throws when there is no view, so a dialog without a view never
        // observes.
        if (getView() != null) {
            // Tied to the view's lifecycle, so the observer goes with the view and each new view
            // adds its own; every value must be an AppTheme.
            ActivityNetworkLocationBinding.state.observe(getViewLifecycleOwner(), state -> applyTheme((AppTheme) state));
        }
    }
}
