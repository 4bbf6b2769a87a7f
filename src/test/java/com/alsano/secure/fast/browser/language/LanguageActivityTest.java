package com.alsano.secure.fast.browser.language;

import static com.alsano.secure.fast.browser.start.StartTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.AppPreferences;
import app.languages.LanguageItem;
import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.start.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Before
    public void setUp() {
        StartTestSupport.freshInstall();
    }

    private LanguageActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("key_action_from", from);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void theChosenLanguageIsAppliedBeforeTheMainScreenOpens() {
        LanguageActivity activity = open("action_from_start");
        RecyclerView list = activity.findViewById(R.id.list);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        assertEquals(14, adapter.getItemCount());
        LanguageItem current = adapter.getItem(0);
        assertEquals("en", current.getCode());
        assertTrue(current.getSelected());

        int german = 0;
        while (!adapter.getItem(german).getCode().equals("de")) german++;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        list.findViewHolderForAdapterPosition(german).itemView.performClick();
        assertTrue(adapter.getItem(german).getSelected());
        activity.findViewById(R.id.dataimg).performClick();
        idle();

        assertTrue(AppPreferences.getInstance().preferences.getBoolean("key_has_set_language", false));
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("from_language", next.getStringExtra("enter_from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromTheSettingsBackLeavesAndFromTheStartItDoesNot() {
        LanguageActivity fromStart = open("action_from_start");
        fromStart.onBackPressed();
        assertFalse(fromStart.isFinishing());

        LanguageActivity fromSettings = open("action_from_settings");
        fromSettings.findViewById(R.id.back_icon).performClick();
        assertTrue(fromSettings.isFinishing());
    }
}
