/*
 * Lets the user browse the file system in a list and pick a file for the hosting
 * FileSelectActivity, which gets either the file's path or its embedded contents. showDirectory
 * rebuilds the paths list and the adapter rows for a folder in the same order, so a list position
 * maps to the same entry in both. Taps on folders navigate and remember scroll positions, and taps
 * on files enable the select button. returnSelection then hands the chosen file back as a result
 * path or as inline data. The start folder comes from the activity's data field.
 */
package app.file.picker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.ListFragment;

import de.blinkt.openvpn.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;
import java.util.Vector;

import fileselect.FileSelectActivity;
import app.profile.VpnProfile;

@SuppressWarnings("deprecation")
public class FilePickerFragment extends ListFragment {

    public TextView pathView;

    /**
     * Absolute paths of the listed entries, in the same order as rows, so a clicked position
     * indexes straight into it; replaced on every showDirectory call.
     */
    public ArrayList paths = null;

    public Button selectButton;

    public Button clearButton;

    public CheckBox inlineCheckBox;

    /**
     * Folder being shown; showDirectory compares its length with the new folder's to tell whether
     * navigation goes up.
     */
    public String currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Parent of the folder shown last, used as the key for the scroll position to restore when
     * moving up.
     */
    public String lastParentPath;

    /**
     * Per folder path, the list position of the entry tapped to leave that folder.
     */
    public final HashMap<String, Integer> scrollPositions = new HashMap<>();

    /**
     * File chosen by the last tap, or null after a folder tap; returnSelection does nothing while
     * it is null.
     */
    public File selectedFile;

    /**
     * Row maps for the SimpleAdapter, each holding a key label and an image resource.
     */
    public ArrayList<HashMap<String, Object>> rows;

    /**
     * Only takes effect if set before onCreateView runs, which then hides and unchecks the inline
     * option.
     */
    public boolean hideInline = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // A long press acts as a tap followed by an immediate selection; on a folder it only
        // navigates, since selectedFile is then null.
        getListView().setOnItemLongClickListener(
                new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View v, int position,
                                                   long id) {

                        onListItemClick(getListView(), v, position, id);

                        returnSelection(FilePickerFragment.this);

                        return true;
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View dialogView = inflater.inflate(R.layout.file_dialog_main, container, false);

        pathView = dialogView.findViewById(R.id.path);

        inlineCheckBox = dialogView.findViewById(R.id.doinline);

        if (hideInline) {

            inlineCheckBox.setVisibility(View.GONE);

            inlineCheckBox.setChecked(false);
        }

        selectButton = dialogView.findViewById(R.id.fdButtonSelect);

        // Stays disabled until a file, not a folder, is tapped.
        selectButton.setEnabled(false);

        selectButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        returnSelection(FilePickerFragment.this);
                    }
                });

        clearButton = dialogView.findViewById(R.id.fdClear);

        clearButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        FileSelectActivity activity = (FileSelectActivity) getActivity();

                        Intent data = new Intent();

                        // Reports RESULT_OK (-1) with a null RESULT_PATH, which is how a clear is
                        // returned instead of a chosen path.
                        data.putExtra("RESULT_PATH", (String) null);

                        activity.setResult(-1, data);

                        activity.finish();
                    }
                });

        FileSelectActivity parentActivity = (FileSelectActivity) getActivity();

        // The clear button stays only when the activity holds a non-empty value and its showClear
        // flag is set.
        if (parentActivity.data == null
                || parentActivity.data.equals("")
                || !parentActivity.showClear) {

            clearButton.setVisibility(View.GONE);

            clearButton.setEnabled(false);
        }

        return dialogView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        FileSelectActivity parentActivity = (FileSelectActivity) getActivity();

        String startDir = Environment.getExternalStorageDirectory().getPath();

        // The picker opens at primary external storage unless data is non-empty and
        // VpnProfile.isEmbedded rejects it; then data is the start folder. If that value cannot be
        // listed, showDirectory falls back to the root.
        if (parentActivity.data != null
                && !parentActivity.data.equals("")
                && !VpnProfile.isEmbedded(parentActivity.data)) {

            startDir = parentActivity.data;
        }

        showDirectory(startDir);
    }

    // called when a row of the list is tapped
    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {

        // paths and rows are filled in the same order, so position picks the entry that was shown.
        File file = new File((String) paths.get(position));

        if (file.isDirectory()) {

            selectButton.setEnabled(false);

            selectedFile = null;

            if (file.canRead()) {

                // Saved under the folder being left, so returning to it through ../ restores this
                // position.
                scrollPositions.put(currentPath, position);

                showDirectory((String) paths.get(position));
            } else {

                Toast.makeText(
                                getActivity(),
                                "[" + file.getName() + "] "
                                        + getActivity().getText(R.string.cant_read_folder),
                                Toast.LENGTH_SHORT)
                        .show();
            }
        } else {

            selectedFile = file;

            v.setSelected(true);

            selectButton.setEnabled(true);
        }
    }

    /**
     * Static and given the fragment explicitly. In inline mode it reads the whole file, encodes it
     * as Base64 or as text depending on encodeBase64, stores it in activity.data and passes the
     * name and content to saveInlineData. Any IOException is shown in an error dialog. Otherwise
     * it returns the path as RESULT_PATH with RESULT_OK and finishes the activity.
     */
    public static void returnSelection(FilePickerFragment context) {

        if (context.selectedFile != null) {

            if (context.inlineCheckBox.isChecked()) {

                FileSelectActivity activity = (FileSelectActivity) context.getActivity();

                String filename = context.selectedFile.getPath();

                IOException exception = null;

                String data;

                File file = new File(filename);

                try {

                    InputStream is = null;

                    is = new FileInputStream(file);

                    long fileSizeLong = file.length();

                    // 2 * 1024 * 1024 = 2,097,152 bytes; a larger file is rejected before reading,
                    // which also keeps the cast to int below in range.
                    if (fileSizeLong > 2 * 1024 * 1024) {

                        throw new IOException("selected file size too big to embed into profile");
                    }

                    int fileSize = (int) fileSizeLong;

                    byte[] bytes = new byte[fileSize];

                    int offset = 0;

                    int numRead = 0;

                    // read may return fewer bytes than asked, so the loop runs until the buffer is
                    // full or the stream ends; a short read leaves the rest of the array zero.
                    while (offset < fileSize) {

                        numRead = is.read(bytes, offset, fileSize - offset);

                        if (numRead < 0) {

                            break;
                        }

                        offset += numRead;
                    }

                    is.close();

                    if (activity.encodeBase64) {

                        // Flag 0 is Base64.DEFAULT, whose output is wrapped with line breaks.
                        data = "" + Base64.encodeToString(bytes, 0);
                    } else {

                        // Decodes the bytes with the platform default charset.
                        data = "" + new String(bytes);
                    }

                    activity.data = data;

                    activity.saveInlineData(
                            file.getName(),
                            data);

                } catch (IOException e) {

                    exception = e;
                }

                if (exception != null) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    builder.setTitle(R.string.error_importing_file);

                    builder.setMessage(activity.getString(R.string.import_error_message)
                            + "\n"
                            + exception.getLocalizedMessage());

                    builder.setPositiveButton(android.R.string.ok, null);

                    builder.show();
                }
            } else {

                FileSelectActivity activity = (FileSelectActivity) context.getActivity();

                String filename = context.selectedFile.getPath();

                Intent data = new Intent();

                data.putExtra("RESULT_PATH", filename);

                activity.setResult(-1, data);

                activity.finish();
            }
        }
    }

    /**
     * Rebuilds the listing for topDir: / and ../ first (except at the root), then storage roots
     * and subfolders sorted by name, then files sorted by name. For example, tapping entry 5 in
     * /sdcard opens /sdcard/Download; going back up gives goesUp true (7 < 16 characters) and
     * lastParentPath /sdcard, so the list scrolls back to entry 5.
     */
    private void showDirectory(String topDir) {

        String sdDir = topDir;

        boolean goesUp = sdDir.length() < currentPath.length();

        Integer scrollPos = scrollPositions.get(lastParentPath);

        currentPath = sdDir;

        ArrayList<String> names = new ArrayList<>();

        paths = new ArrayList<String>();

        rows = new ArrayList<>();

        File dirFile = new File(currentPath);

        File[] dirs = dirFile.listFiles();

        // listFiles gives null for a folder it cannot list; that falls back to the root, and an
        // unlistable root gives an empty listing.
        if (null == dirs) {

            currentPath = "/";

            dirFile = new File(currentPath);

            dirs = dirFile.listFiles();

            if (null == dirs) {

                dirs = new File[0];
            }
        }

        pathView.setText(getText(R.string.location) + ": " + currentPath);

        // The root gets no / or ../ entries; elsewhere they come first, and lastParentPath records
        // this folder's parent.
        if (!currentPath.equals("/")) {

            names.add("/");

            addRow(R.drawable.ic_baseline_folder_24, "/");

            paths.add("/");

            names.add("../");

            addRow(R.drawable.ic_baseline_folder_24, "../");

            paths.add(dirFile.getParent());

            lastParentPath = dirFile.getParent();
        }

        // TreeMaps keep entries sorted by key. dirList and fileList hold the labels and pathMap
        // and fileMap the full paths under the same keys, so labels and paths line up.
        TreeMap<String, String> dirList = new TreeMap<String, String>();

        TreeMap<String, String> pathMap = new TreeMap<String, String>();

        TreeMap<String, String> fileList = new TreeMap<String, String>();

        TreeMap<String, String> fileMap = new TreeMap<String, String>();

        Vector<String> possibleSDCards = new Vector<>();

        File[] rootPaths = getActivity().getExternalFilesDirs(null);

        // Each app-specific external files folder is walked up while its parent reports the same
        // total space and it is not the primary external storage folder. The result is the top
        // folder of that volume, which is added as a folder entry in every listing.
        for (File rootPath : rootPaths) {

            if (rootPath != null) {

                long size = rootPath.getTotalSpace();

                while (rootPath.getParentFile() != null
                        && rootPath.getParentFile().getTotalSpace() == size
                        && !rootPath.equals(Environment.getExternalStorageDirectory())) {

                    rootPath = rootPath.getParentFile();
                }

                possibleSDCards.add(rootPath.getAbsolutePath());

            } else {

                possibleSDCards.add(null);
            }

        }

        for (String sdcard : possibleSDCards) {

            if (sdcard != null) {

                dirList.put(sdcard, sdcard);

                pathMap.put(sdcard, sdcard);
            }
        }

        for (File file : dirs) {

            if (file.isDirectory()) {

                String dirName = file.getName();

                dirList.put(dirName, dirName);

                pathMap.put(dirName, file.getPath());

            } else {

                String fileName = file.getName();

                String fileNameLwr = fileName.toLowerCase(Locale.getDefault());

                fileList.put(fileName, fileName);

                fileMap.put(fileName, file.getPath());
            }
        }

        // tailMap("") covers every key, since the empty string sorts before all others.
        names.addAll(dirList.tailMap("").values());

        names.addAll(fileList.tailMap("").values());

        paths.addAll(pathMap.tailMap("").values());

        paths.addAll(fileMap.tailMap("").values());

        BaseAdapter fileListAdapter =
                new SimpleAdapter(
                        getActivity(),
                        rows,
                        R.layout.file_dialog_row,
                        new String[]{
                                "key", "image"
                        },
                        new int[]{
                                R.id.fdrowtext, R.id.fdrowimage
                        });

        Iterator<String> dirIterator = dirList.tailMap("").values().iterator();

        while (dirIterator.hasNext()) {

            String filenameObj = dirIterator.next();

            addRow(R.drawable.ic_baseline_folder_24, filenameObj);
        }

        Iterator<String> fileIterator = fileList.tailMap("").values().iterator();

        while (fileIterator.hasNext()) {

            String filenameObj = fileIterator.next();

            addRow(R.drawable.ic_baseline_file_present_24, filenameObj);


        }

        fileListAdapter.notifyDataSetChanged();

        // set the adapter of the list
        setListAdapter(fileListAdapter);

        // Scroll is restored only when moving to a shorter path and only if a position was saved
        // for lastParentPath.
        if (scrollPos != null && goesUp) {

            getListView().setSelection(scrollPos);
        }

    }

    /**
     * Adds one row for the adapter, using the key and image names its from array maps to views.
     */
    public final void addRow(int image, String key) {

        HashMap<String, Object> map = new HashMap<>();

        map.put("key", key);

        map.put("image", image);

        rows.add(map);
    }
}
