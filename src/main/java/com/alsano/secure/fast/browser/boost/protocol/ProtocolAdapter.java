/*
 * Shows one protocol row per StringHolder: convert maps the holder's value to a label, then styles
 * the label and an icon from two adapter-wide fields, selectedMode and enabled. Both fields are
 * read on every bind, so a caller that changes them must call notifyDataSetChanged for visible
 * rows to update.
 */
package com.alsano.secure.fast.browser.boost.protocol;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alsano.secure.fast.browser.boost.R;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import util.AppContext;
import app.model3.StringHolder;

public class ProtocolAdapter extends BaseQuickAdapter<StringHolder, BaseViewHolder> {
    /**
     * Applies to all rows at once; false disables every label and switches to the disabled icons
     * and colors.
     */
    public boolean      enabled      = true;
    /**
     * Value of the row drawn as selected, compared with TextUtils.equals so a null here never
     * throws.
     */
    public String selectedMode;

    public ProtocolAdapter(ArrayList<StringHolder> data) {
        super(R.layout.item_current_protocol, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, StringHolder item) {
        final ImageView iconView = helper.getView(R.id.icon_selected);
        TextView        modeView = helper.getView(R.id.tv_mode);
        // Matching is exact and case-sensitive, and any value not in the chain, including the
        // "AUTO" entry ProtocolSelectView adds, falls through to R.string.auto.
        modeView.setText(TextUtils.equals(item.value, "OPEN") ? R.string.access :
            TextUtils.equals(item.value, "UDP") ? R.string.udp :
                TextUtils.equals(item.value, "TCP") ? R.string.tcp :
                    TextUtils.equals(item.value, "IKEv2") ? R.string.ikev2 :
                        TextUtils.equals(item.value, "VMESS") ? R.string.vmess :
                            TextUtils.equals(item.value, "HProxy") ? R.string.http :
                                TextUtils.equals(item.value, "SS") ? R.string.ss :
                                    TextUtils.equals(item.value, "NUT")
                                        ? R.string.nutsvpn
                                        : TextUtils.equals(item.value, "DProxy")
                                        ? R.string.dproxy
                                        : TextUtils.equals(item.value, "Trojan")
                                            ? R.string.trojan
                                            : R.string.auto);

        // Set both ways because recycled holders keep the previous row's selected state.
        if (TextUtils.equals(this.selectedMode, item.value)) {
            modeView.setSelected(true);
        }
        else modeView.setSelected(false);
        modeView.setEnabled(enabled);
        // Four cases each pick one icon and one text color; e.g. enabled with selectedMode "TCP"
        // gives the TCP row the selected icon and protocol_item_selected, and every other row the
        // plain icon.
        if (enabled) {
            if (TextUtils.equals(this.selectedMode, item.value)) {
                iconView.setImageResource(R.drawable.icon_mode_item_selected);
                modeView.setTextColor(ContextCompat.getColor(AppContext.getApplication(), R.color.protocol_item_selected));
            }
            else {
                iconView.setImageResource(R.drawable.icon_mode_item);
                modeView.setTextColor(ContextCompat.getColor(AppContext.getApplication(), R.color.protocol_item_unselected));
            }
        }
        else {
            if (TextUtils.equals(this.selectedMode, item.value)) {
                iconView.setImageResource(R.drawable.icon_mode_item_selected_disable);
                modeView.setTextColor(ContextCompat.getColor(AppContext.getApplication(), R.color.protocol_item_selected_disable));
            }
            else {
                iconView.setImageResource(R.drawable.icon_mode_item_default_disable);
                modeView.setTextColor(ContextCompat.getColor(AppContext.getApplication(), R.color.protocol_item_unselected_disable));
            }
        }
    }


}
