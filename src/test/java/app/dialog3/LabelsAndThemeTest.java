/*
 * Drives the start page of MainActivity under Robolectric. topButton opens a label picker whose
 * outer list is a ConcatAdapter with the selected labels as its first adapter, and
 * thirdActionButton opens a colour chooser dialog. The tests check three behaviours. Adding,
 * dragging and removing labels reach the sp_app preferences and the start page adapter. Removal
 * stops at two labels with a toast. A chosen colour is stored and becomes colorPrimary of a new
 * activity.
 */
package app.dialog3;

import static app.bookmark.UiTestSupport.idle;
import static app.bookmark.UiTestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.UiTestSupport;

import browser.label.ui.LabelDragCallback;
import browser.label.ui.SelectedLabelsContainerAdapter;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.browser.activity.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The search-engine label picker and the theme colour chooser of the browser start page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class LabelsAndThemeTest {

    /**
     * Closes the app database through UiTestSupport after each test.
     */
    @After
    public void tearDown() {
        UiTestSupport.closeDatabase();
    }

    /**
     * Lays out the whole window first, because findViewHolderForAdapterPosition gives null for
     * rows not yet laid out. It then clicks the row's icon view rather than the row itself.
     */
    private static void click(RecyclerView list, int position) {
        layout(list.getRootView());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.icon).performClick();
    }

    @Test
    public void labelsAddRemoveReorderAreSavedAndShownOnTheStartPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.topButton.performClick();
        idle();
        SelectLabelsFragment picker = (SelectLabelsFragment) activity.getSupportFragmentManager().findFragmentByTag("custom");
        RecyclerView outer = picker.getBinding().labelSelectionRecycler;
        SelectedLabelsContainerAdapter container = (SelectedLabelsContainerAdapter) ((ConcatAdapter) outer.getAdapter()).getAdapters().get(0);
        List<String> selected = container.getSelectedLabelsAdapter().labelList;

        // Clicking the icon at outer position 2, past the selected-labels row, adds a label,
        // leaving the six below in this order.
        click(outer, 2);
        assertEquals(Arrays.asList("ic_google_logo", "ic_bing_logo", "ic_yandex_logo", "ic_mailru_logo", "ic_yahoo_logo", "ic_duckduckgo_logo"), selected);

        layout(outer.getRootView());
        // Outer row 0 is itself the inner RecyclerView that lists the selected labels.
        RecyclerView inner = (RecyclerView) outer.findViewHolderForAdapterPosition(0).itemView;
        LabelDragCallback drag = new LabelDragCallback();
        // Calling onMove and then clearView by hand stands in for a drag. Moving row 0 to 1 gives
        // bing, google, yandex and so on, and clicking inner row 1 then removes google, leaving
        // the five below.
        drag.onMove(inner, inner.findViewHolderForAdapterPosition(0), inner.findViewHolderForAdapterPosition(1));
        drag.clearView(inner, inner.findViewHolderForAdapterPosition(1));
        click(inner, 1);
        assertEquals(Arrays.asList("ic_bing_logo", "ic_yandex_logo", "ic_mailru_logo", "ic_yahoo_logo", "ic_duckduckgo_logo"), selected);

        picker.getBinding().doneButton.performClick();
        idle();
        // Done stores the labels joined with + under label in sp_app and gives the same list to
        // the start page adapter.
        String saved = activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getString("label", null);
        assertEquals("ic_bing_logo+ic_yandex_logo+ic_mailru_logo+ic_yahoo_logo+ic_duckduckgo_logo", saved);
        assertEquals(selected, activity.adapter.getItems());
    }

    @Test
    public void removingStopsAtTwoLabels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.topButton.performClick();
        idle();
        SelectLabelsFragment picker = (SelectLabelsFragment) activity.getSupportFragmentManager().findFragmentByTag("custom");
        RecyclerView outer = picker.getBinding().labelSelectionRecycler;
        layout(outer.getRootView());
        RecyclerView inner = (RecyclerView) outer.findViewHolderForAdapterPosition(0).itemView;
        // Clicks at row 0 keep removing labels until two remain. A refused click leaves the count
        // at 2 and shows the minIs_two toast.
        for (int i = 0; i < 4; i++) {
            click(inner, 0);
        }
        assertEquals(2, inner.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.minIs_two), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themeColourIsSavedAndApplied() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.thirdActionButton.performClick();
        idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView colours = chooser.findViewById(R.id.colors_recycler);
        layout(chooser.getWindow().getDecorView());
        colours.findViewHolderForAdapterPosition(0).itemView.performClick();
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The choice is stored as a string under theme in sp_app.
        assertEquals("4586059", activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getString("theme", null));

        // A fresh activity is built so the check covers a theme set up after the save: its
        // colorPrimary must resolve to the theme_red colour.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue primary = new TypedValue();
        assertTrue(next.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true));
        assertEquals(next.getColor(R.color.theme_red), primary.data);
    }
}
