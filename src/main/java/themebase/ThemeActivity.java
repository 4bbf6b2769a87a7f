package themebase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

/**
 * A screen that follows the app's theme. The first one created starts the theme with its
 * createThemeState; each gets applyThemeState once it has started (after its own onCreate has
 * set its content) and again on every switch.
 */
public abstract class ThemeActivity extends AppCompatActivity {

    public abstract ThemeState createThemeState();

    public abstract void applyThemeState(ThemeState state);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MutableLiveData<ThemeState> state = ActivityNetworkLocationBinding.state;
        // Only the first screen seeds the theme; later ones keep the one set, even if their
        // createThemeState differs.
        if (state.getValue() == null) {
            state.setValue(createThemeState());
        }
        // Tied to this screen's lifecycle: delivered once started, and the observer goes on
        // destroy.
        state.observe(this, this::applyThemeState);
    }
}
