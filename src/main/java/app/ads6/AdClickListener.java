package app.ads6;

import android.view.View;

/**
 * A click on a full-screen ad's skip or close control.
 */
public interface AdClickListener extends View.OnClickListener {
}
