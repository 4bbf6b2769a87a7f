package clicks;

import android.view.View;

import app.dialog3.SelectLabelsFragment;
import app.search.SearchDialogFragment;
import com.alsano.secure.fast.browser.boost.result.FailedActivity;
import com.alsano.secure.fast.browser.boost.lines.LinesActivity;
import android.content.Intent;

/**
 * kind selects the target type: 1 is the label picker, whose done button closes its dialog
 * (whose dismiss listener saves the labels); 2 is the search dialog's clear icon; 0 the failed
 * screen's second tip.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ResultClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Dismissing the dialog itself makes its dismiss listener run. requireDialog throws if
            // the fragment has no dialog.
            case 1:
                ((SelectLabelsFragment) target).requireDialog().dismiss();
                return;
            // Setting the text, not clearing it another way, is what triggers the watcher that
            // restores the lists.
            case 2:
                // The search dialog's clear icon empties the query; its watcher restores trends
                // and history.
                ((SearchDialogFragment) target).binding.etSearch.setText("");
                return;
            case 0:
                // The failed screen's second tip: another server, from the server lists.
                FailedActivity failed = (FailedActivity) target;
                failed.startActivity(new Intent(failed, LinesActivity.class));
                return;
            default:
        }
    }
}
