package app.util4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Facebook SDK's matcher of input fields to rule hints (automatic advanced
 * matching, not served): anyMatch tells whether one of the texts contains one of the hints;
 * collectTexts gathers the lowercased texts and hints a view and its children show.
 */
public final class MatchUtils {

    private MatchUtils() {
    }

    public static boolean anyMatch(List<String> texts, List<String> hints) {
        for (String text : texts) {
            for (String hint : hints) {
                if (!hint.isEmpty() && text.contains(hint)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List<String> collectTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText() != null && textView.getText().length() > 0) {
                texts.add(textView.getText().toString().toLowerCase(Locale.getDefault()));
            }
            if (textView.getHint() != null && textView.getHint().length() > 0) {
                texts.add(textView.getHint().toString().toLowerCase(Locale.getDefault()));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(collectTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
