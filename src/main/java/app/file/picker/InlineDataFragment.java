/*
 * Shows the activity's embedded data in an editable text field and saves the edited text back to
 * FileSelectActivity through an action-bar item. The field is created in onCreateView and filled
 * in onActivityCreated, which depends on that order. The menu item appears because onCreate calls
 * setHasOptionsMenu.
 */
package app.file.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import de.blinkt.openvpn.R;

import fileselect.FileSelectActivity;
import app.profile.VpnProfile;

public class InlineDataFragment extends Fragment {

    public EditText inlineEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.file_dialog_inline, container, false);

        inlineEditText = v.findViewById(R.id.inlineFileData);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Shows the embedded content only when the activity's data passes VpnProfile.isEmbedded;
        // otherwise the field starts empty.
        inlineEditText.setText(
                VpnProfile.isEmbedded(((FileSelectActivity) getActivity()).data)
                        ?
                        VpnProfile.getEmbeddedData(((FileSelectActivity) getActivity()).data)
                        :
                        "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Item id 0 is the id onOptionsItemSelected matches to save.
        MenuItem settings =
                menu.add(
                        0,
                        0,
                        0,
                        R.string.menu_use_inline_data);

        settings.setIcon(android.R.drawable.ic_menu_save);

        settings.setAlphabeticShortcut('u');

        settings.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case 0:

                ((FileSelectActivity) getActivity()).saveInlineData(
                        null,
                        inlineEditText.getText().toString());

                return true;

            default:

                return super.onOptionsItemSelected(item);
        }

    }
}
