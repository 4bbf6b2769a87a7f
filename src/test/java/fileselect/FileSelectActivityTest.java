/*
 * Robolectric test of FileSelectActivity. It writes a profile file under external storage, then
 * opens the picker twice. Each time it walks from the storage root into the folder and onto the
 * file, then selects it, once with the inline box cleared and once with it checked. Cleared, the
 * result holds the file's path. Checked, it holds the file's name and content after the [[NAME]]
 * and [[INLINE]] markers.
 */
package fileselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListView;

import com.alsano.secure.fast.browser.R;

import java.io.File;
import java.io.FileWriter;

import app.file.picker.FilePickerFragment;

@RunWith(RobolectricTestRunner.class)
public class FileSelectActivityTest {

    @Test
    public void listsAFolderAndReturnsAFileAsPathOrEmbedded() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "profiles");
        folder.mkdirs();
        File profile = new File(folder, "client.ovpn");
        try (FileWriter writer = new FileWriter(profile)) {
            writer.write("remote 127.0.0.1 1194");
        }

        FileSelectActivity byPath = open(folder, false);
        FileSelectActivity embedded = open(folder, true);

        assertEquals(Activity.RESULT_OK, shadowOf(byPath).getResultCode());
        assertEquals(profile.getPath(), shadowOf(byPath).getResultIntent().getStringExtra("RESULT_PATH"));
        // With inline checked the content travels in the result, so the file need not be read
        // again by path.
        assertEquals("[[NAME]]client.ovpn[[INLINE]]remote 127.0.0.1 1194",
                shadowOf(embedded).getResultIntent().getStringExtra("RESULT_PATH"));
    }

    /**
     * Opens the picker, enters the folder from the storage root, picks the profile and selects it.
     */
    private static FileSelectActivity open(File folder, boolean inline) {
        FileSelectActivity activity = Robolectric.buildActivity(FileSelectActivity.class, new Intent()).setup().get();
        FilePickerFragment picker = (FilePickerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TextView path = activity.findViewById(R.id.path);
        // The picker starts at the storage root, so the path label ends with that directory's
        // path.
        assertTrue(path.getText().toString().endsWith(Environment.getExternalStorageDirectory().getPath()));
        ShadowListView list = shadowOf(picker.getListView());
        // Idling runs pending main-looper work so the list shows the folder's entries before they
        // are searched by text.
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.findIndexOfItemContainingText("profiles"));
        // Entering a folder rewrites the path label as "Location: " followed by the folder path.
        assertEquals("Location: " + folder.getPath(), path.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.findIndexOfItemContainingText("client.ovpn"));
        ((CheckBox) activity.findViewById(R.id.doinline)).setChecked(inline);
        // Select sets the result and finishes the activity, which is why isFinishing is true.
        activity.findViewById(R.id.fdButtonSelect).performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }
}
