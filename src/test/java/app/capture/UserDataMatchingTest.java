/*
 * Checks that a typed value matching the em rule is stored hashed under em, and that only the five
 * latest values are kept.
 */
package app.capture;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.facebook.appevents.UserDataStore;
import com.facebook.internal.c1_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.fetch.UserDataCollector;
import app.settings.fetch.UserDataRule;
import util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class UserDataMatchingTest {

    @Test
    public void aTypedEmailThatMatchesARuleIsStoredHashedAndAKeyKeepsItsFiveLatestValues() throws Exception {
        AppContext.application = RuntimeEnvironment.getApplication();
        UserDataRule.rules.clear();
        // The rule matches text containing an @ in a field whose hint mentions email.
        UserDataRule.Companion.constructRules(new JSONObject("{\"em\": {\"regex\": \"^.+@.+$\", \"hints\": \"email\"}}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserDataCollector collector = new UserDataCollector();
        EditText field = new EditText(activity);
        field.setHint("Your email");

        for (int i = 0; i < 6; i++) {
            // The spaces and capitals show that a value is trimmed and lower-cased before it is
            // hashed.
            field.setText(" Me" + i + "@Example.com ");
            new DispatchTask(3, field, collector).run();
        }

        String[] kept = UserDataStore.f.get("em").split(",");
        assertEquals(5, kept.length);
        // Six values went in, so me0 was dropped and the oldest value kept is me1.
        assertEquals(c1_2.K("me1@example.com"), kept[0]);
        assertEquals(c1_2.K("me5@example.com"), kept[4]);
    }
}
