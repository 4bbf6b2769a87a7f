package base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import theme.AppTheme;
import themebase.ActivityNetworkLocationBinding;

/**
 * A tab or page that follows the app's theme: once its view exists, applyTheme gets the theme in
 * use each time the view starts with a theme it has not shown, and on every switch while it is
 * shown.
 */
public abstract class BaseFragment extends Fragment {

    public abstract void applyTheme(AppTheme theme);

    /**
     * The page's progress dialog while it works (the server list's pings), and whether the page is
     * resumed.
     */
    public ProgressDialog loadingDialog;
    public boolean active;

    @Override
    public void onResume() {
        super.onResume();
        active = true;
    }

    /**
     * Runs when the hosting screen pauses; nothing by default.
     */
    public void onAdsPause() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // active is already false when onAdsPause runs, so an override sees the page as no longer
        // resumed.
        active = false;
        onAdsPause();
    }

    /**
     * The view and anything the subclass bound in onCreateView and onViewCreated exist here, so
     * this is where the theme starts to be followed, whether or not the subclass calls
     * super.onViewCreated.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // getViewLifecycleOwner throws without a view, so a page without one never observes.
        if (getView() != null) {
            // The observer lives and dies with the view, one per view; every value must be an
            // AppTheme.
            ActivityNetworkLocationBinding.state.observe(getViewLifecycleOwner(), state -> applyTheme((AppTheme) state));
        }
    }
}
