/*
 * One listener class implements several unrelated callback interfaces, and each callback casts the
 * shared owner to the type it needs. Calling a callback whose cast does not fit the owner's
 * runtime type throws ClassCastException, so each instance is built around one owner and used for
 * the matching role. The roles are: decoding barcodes from camera frames, grouping cursor rows
 * into a map of sets, toggling list selection and the select-all state, storing a future's
 * completer, switching the search engine, and changing an end icon's accessibility importance.
 */
package app.tasks;

import android.view.accessibility.AccessibilityManager;

import apps.SmartAdapter;

import barcode.BarcodeReader;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelKt;

import com.google.zxing.Result;

import capture.StreamSession;

import kotlin.collections.CollectionsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.internal.measurement.c9_2;
import com.king.zxing.b_2;
import com.alsano.secure.fast.browser.boost.smart.SmartActivity;

import launcher.CoroutineLauncher;

import app.search.SearchEngineDialogFragment;

import eventstore.EventStore;

import app.home.HomeViewModel;
import app.home.UpdateSearchEngineCoroutine;

import model.AppItem;

import java.nio.ByteBuffer;
import java.util.Iterator;

import app.data.AppPreferences;

import ui.SearchIconState;
import ui.SearchEngines;

import selection.ItemSelectListener;

import textfield.DropdownIconDelegate;

import widget.ViewEventListener;

public final class MultiListener implements Function, EventStore.CursorFunction, OnItemClickListener,
        ViewEventListener, AccessibilityManager.TouchExplorationStateChangeListener, CallbackToFutureAdapter.Resolver,
        ImageAnalysis.Analyzer, ItemSelectListener {

    /**
     * Target of every callback; its runtime type must match the callback that is invoked.
     */
    public final Object owner;

    /**
     * The kind argument is not stored, so this constructor builds the same object as the
     * one-argument constructor.
     */
    public MultiListener(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public void analyze(ImageProxy image) {
        b_2 scanner = (b_2) owner;
        // Decoding happens only while scanner.i is true and scanner.j is false, but the frame is
        // closed on every path, which lets the analyzer receive the next frame.
        if (scanner.i && !scanner.j) {
            BarcodeReader reader = scanner.h;
            if (reader != null) {
                int orientation = scanner.o;
                Result barcode;
                // Frames of format 35 are decoded from their first plane only; any other format is
                // logged and a null result is posted.
                if (image.getFormat() == 35) {
                    ImageProxy.PlaneProxy plane = image.getPlanes()[0];
                    ByteBuffer buffer;
                    synchronized (plane) {
                        buffer = plane.getBuffer();
                    }
                    // Copying the remaining bytes advances the buffer's position to its limit.
                    byte[] data = new byte[buffer.remaining()];
                    buffer.get(data);
                    int width = image.getWidth();
                    int height = image.getHeight();
                    if (orientation == 1) {
                        // rotate the luminance data by 90 degrees for portrait frames
                        byte[] nv21Data = new byte[data.length];
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                // Pixel (x, y) moves to row x, column height-1-y of an image that
                                // is height pixels wide; with width 4 and height 3, (0,0) lands at
                                // index 2 and (3,2) at index 9.
                                nv21Data[x * height + height - y - 1] = data[y * width + x];
                            }
                        }
                        // Width and height are swapped because the rotated buffer is height pixels
                        // wide and width rows tall.
                        barcode = reader.decode(nv21Data, height, width);
                    } else {
                        barcode = reader.decode(data, width, height);
                    }
                } else {
                    String format = "imageFormat: " + image.getFormat();
                    Log.w(c9_2.a(), String.valueOf(format));
                    barcode = null;
                }
                // The result is posted even when it is null, so observers of scanner.k also see
                // failed or skipped frames.
                scanner.k.postValue(barcode);
            }
        }
        image.close();
    }

    @Override
    public java.lang.Object apply(java.lang.Object object) {
        // Groups rows by the long in column 0, and each key gets a set of Metadata built from
        // columns 1 and 2. For example, rows (7,a,b) and (7,c,d) give 7 -> {(a,b),(c,d)}. The
        // owner map is the only output, and null is returned.
        java.util.Map categories = (java.util.Map) owner;
        android.database.Cursor cursor = (android.database.Cursor) object;
        // Iteration starts from the cursor's current position, and the cursor is left open.
        while(cursor.moveToNext()) {
            long langcode = cursor.getLong(0);
            // The key is boxed to Long, so lookups hit only if the map is keyed by Long.
            java.util.Set globalsettings = (java.util.Set) categories.get(langcode);
            if (globalsettings == null) {
                globalsettings = new java.util.HashSet();
                categories.put(langcode, globalsettings);
            }
            globalsettings.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void onItemSelected(View view, int position) {
        SmartActivity act = (SmartActivity) owner;
        Iterator iterator;
        AppItem other;

        SmartAdapter adapter = act.adapter;
        // The position must lie within adapter.items; otherwise item is null and the next line
        // throws a NullPointerException.
        AppItem item = (position >= 0 && position < adapter.items.size()) ? (AppItem) adapter.items.get(position) : null;

        item.selected = !item.selected;
        if (item.selected) {
            iterator = act.adapter.items.iterator();

            boolean allSelected;
            // The scan stops at the first unselected item; the list cannot be empty here because
            // item came from it.
            while(true) {
                if (!iterator.hasNext()) {
                    allSelected = true;
                    break;
                }

                other = (AppItem) iterator.next();
                if (!other.selected) {
                    allSelected = false;
                    break;
                }
            }

            // "select all" turns on only once every item is selected
            if (allSelected)
            {
                act.binding.toggleButton.setSelected(true);
                act.adapter.allSelected = true;
            }
        }
        else
        {
            // Deselecting any single item clears select-all without a scan.
            act.binding.toggleButton.setSelected(false);
            act.adapter.allSelected = false;
        }

        SmartAdapter adapter2 = act.adapter;
        // Every row is rebound rather than only the toggled one, so each row redraws from the
        // current flags.
        adapter2.notifyItemRangeChanged(0, adapter2.getItemCount());
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer state) {
        StreamSession prof = (StreamSession) owner;
        // The session keeps the completer so the future can be completed later; the returned
        // string only labels the future for debugging.
        prof.startCompleter = state;
        return "StartStreamingFuture[session=" + prof + "]";
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SearchEngineDialogFragment li = (SearchEngineDialogFragment) owner;
        BaseQuickAdapter singlelist = li.getAdapter();
        SearchIconState clicked = (SearchIconState) singlelist.getItem(position);
        String engine = clicked.name;
        // Saves the clicked engine's name asynchronously with apply, then reloads the adapter from
        // SearchEngines.list() so the list reflects the new choice.
        AppPreferences.getInstance().preferences.edit().putString("key_search_engine_current", engine).apply();
        singlelist.setNewInstance(CollectionsKt.toMutableList(SearchEngines.list()));
        HomeViewModel homes = li.getViewModel();
        // The update coroutine runs in the view model's scope, so it is cancelled along with the
        // view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homes), null, new UpdateSearchEngineCoroutine(homes, null), 3);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        DropdownIconDelegate query = (DropdownIconDelegate) owner;
        TextView suspect = query.textView;
        if (suspect != null) {
            // Only a text view with input type 0, meaning non-editable, has its icon adjusted.
            int val = suspect.getInputType() != 0 ? 1 : 0;
            if (val == 0) {
                // hide the end icon from accessibility while touch exploration is on
                int importantForAccessibility = z ? 2 : 1;
                View lin = query.endIconView;
                ViewCompat.setImportantForAccessibility(lin, importantForAccessibility);
            }
        }

    }

    public MultiListener(Object owner) {
        this.owner = owner;
    }
}
