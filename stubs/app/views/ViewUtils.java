package app.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's view hierarchy helpers (not served): describe gives the hint a
 * text field shows ("" for other views), getChildren a group's child views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static String describe(View view) {
        if (view instanceof TextView && ((TextView) view).getHint() != null) {
            return ((TextView) view).getHint().toString();
        }
        return "";
    }

    public static List<View> getChildren(ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }
}
