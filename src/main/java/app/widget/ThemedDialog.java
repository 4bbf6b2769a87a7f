package app.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog built with its theme given first.
 */
public class ThemedDialog extends Dialog {
    public ThemedDialog(int themeResId, Context context) {
        // The theme comes first here but second in Dialog's own constructor.
        super(context, themeResId);
    }
}
