package fileselect;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.file.picker.FilePickerFragment;
import app.file.picker.InlineDataFragment;
import app.profile.VpnProfile;

/**
 * Picks a file for a profile value. FilePickerFragment lists storage and returns the chosen file's
 * path or embeds its content; a value that is already embedded opens in InlineDataFragment for
 * editing. The result (RESULT_OK) carries the path or the embedded value under "RESULT_PATH".
 */
public class FileSelectActivity extends AppCompatActivity {
    /** The current value: a path, an embedded file or nothing. */
    public static final String START_DATA = "START_DATA";
    public static final String SHOW_CLEAR_BUTTON = "SHOW_CLEAR_BUTTON";
    public static final String DO_BASE64_ENCODE = "DO_BASE64_ENCODE";

    public String data;
    public boolean showClear;
    public boolean encodeBase64;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getIntent().getStringExtra(START_DATA);
        showClear = getIntent().getBooleanExtra(SHOW_CLEAR_BUTTON, false);
        encodeBase64 = getIntent().getBooleanExtra(DO_BASE64_ENCODE, false);
        // Only on first creation: after a restore, the fragment manager brings back the page
        // already shown, and adding another would stack a second page over it.
        if (savedInstanceState == null) {
            Fragment page = VpnProfile.isEmbedded(data) ? new InlineDataFragment() : new FilePickerFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        }
    }

    /**
     * Returns the content as an embedded value, named after its file when there is one.
     */
    public void saveInlineData(String fileName, String content) {
        // With no file name the result is just INLINE_TAG + content; with one it is
        // DISPLAYNAME_TAG + name + INLINE_TAG + content.
        String name = fileName == null ? "" : VpnProfile.DISPLAYNAME_TAG + fileName;
        Intent result = new Intent();
        result.putExtra("RESULT_PATH", name + VpnProfile.INLINE_TAG + content);
        setResult(RESULT_OK, result);
        finish();
    }
}
