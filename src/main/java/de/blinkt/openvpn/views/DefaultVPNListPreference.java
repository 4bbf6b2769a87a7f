/*
 * Fills a ListPreference with every profile held by VpnProfileManager, showing each profile's
 * name, or "No profile name" when it is empty, and storing its UUID string as the value.
 */
package de.blinkt.openvpn.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import java.util.Collection;

import app.profile.VpnProfile;

import app.vpn4.VpnProfileManager;

public class DefaultVPNListPreference extends ListPreference {

    public DefaultVPNListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        Collection<VpnProfile> vpnlist = VpnProfileManager.getInstance(context).profiles.values();
        CharSequence[] entries = new CharSequence[vpnlist.size()];
        CharSequence[] entryValues = new CharSequence[vpnlist.size()];
        // Labels and values share index i, so the nth label always matches the nth UUID. Both
        // arrays are sized from one collection, and their order follows its iteration order.
        int i = 0;
        for (VpnProfile vpnProfile : vpnlist) {
            entries[i] = TextUtils.isEmpty(vpnProfile.name) ? "No profile name" : vpnProfile.name;
            entryValues[i] = vpnProfile.getUuidString();
            i++;
        }
        setEntries(entries);
        setEntryValues(entryValues);
    }

}
