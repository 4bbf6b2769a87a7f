/*
 * Click listener whose onClick ignores the click, leaving the view inert.
 */
package app.history;

import android.view.View;

public final class EmptyClickListener  implements View.OnClickListener{
    @Override
    public final void onClick(View it) {
        // do nothing
    }
}
