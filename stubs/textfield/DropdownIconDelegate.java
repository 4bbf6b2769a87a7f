package textfield;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for Material's dropdown end-icon delegate (package-private in the served library): the
 * field it serves (textView) and its end icon (endIconView).
 */
public final class DropdownIconDelegate {
    public TextView textView;
    public View endIconView;
}
