/*
 * Runnable that first checks the value b_2.a_2.a returns for the application context. Unless that
 * value is non-null with e set, it gets an object from z_2.f for the application id and rebuilds
 * UserDataRule.rules from that object's m JSON string when the string is present. It then sets
 * SettingsState.enabled.
 */
package app.settings.fetch;

import android.content.Context;

import com.facebook.internal.b_2;
import com.facebook.internal.w_2;
import com.facebook.internal.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.AppExecutors;

public final class FetchSettingsTask implements Runnable {

	@Override
	public void run() {
		Context context = AppExecutors.getApplicationContext();
		boolean enabled = false;

		b_2 cached = b_2.f;
		b_2 settings= b_2.a_2.a(context);

		if (settings != null && settings.e) {
			enabled = true;
		}

		if (!enabled) {
			z_2 fetcher = z_2.a;
			w_2 fetchedAppSettings = z_2.f(AppExecutors.getApplicationId(), false);

			if (fetchedAppSettings != null) {
				String rulesJson = fetchedAppSettings.m;
				// Init rules
				if (rulesJson != null) {
					try {

						// The list is cleared before parsing, so a string that fails as JSON
						// leaves the rule list empty rather than holding older rules.
						UserDataRule.rules.clear();
						UserDataRule.Companion.constructRules(new JSONObject(rulesJson));
					} catch (JSONException ignored) {
					}
				}
			}

			SettingsState.enabled = true;

		}
	}

}
