/*
 * Checks that ShareResultHandler.a takes an activity result only when its request code matches the
 * one held in a_2.e, and clears a_2.e when it does. A result marked with the UserCanceled error
 * type is recorded as "cancelled" in SdkLogger.outcomes.
 */
package dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.facebook.internal.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import logging.SdkLogger;

@RunWith(RobolectricTestRunner.class)
public class ShareResultHandlerTest {

    @Test
    public void onlyAResultForThePendingCallWithItsRequestCodeIsTakenAndACancelIsLogged() {
        UUID callId = UUID.randomUUID();
        a_2 pending = new a_2(64207, callId);
        a_2.e = pending;
        Intent result = new Intent().putExtra("com.facebook.platform.protocol.CALL_ID", callId.toString());

        // Request code 1 does not match 64207, so a returns false and the pending entry stays in
        // a_2.e.
        assertFalse(new ShareResultHandler(1).a(Activity.RESULT_OK, result));
        assertSame(pending, a_2.e);
        assertTrue(new ShareResultHandler(64207).a(Activity.RESULT_OK, result));
        assertNull(a_2.e);

        a_2.e = new a_2(64207, callId);
        result.putExtra("com.facebook.platform.status.ERROR_TYPE", "UserCanceled");
        // A fresh pending entry is needed because the match above cleared a_2.e.
        assertTrue(new ShareResultHandler(64207).a(Activity.RESULT_CANCELED, result));
        assertEquals("cancelled", SdkLogger.outcomes.get(SdkLogger.outcomes.size() - 1));
    }
}
