/*
 * Starts Robolectric with VpnApplication as the application class, so its startup runs, then
 * checks the three notification channels it creates and the key store provider it registers.
 */
package app.vpn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.Security;

@RunWith(RobolectricTestRunner.class)
@Config(application = VpnApplication.class)
public class VpnApplicationTest {

    @Test
    public void createsTheOpenVpnChannelsAndTheKeyStoreProvider() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_MIN, manager.getNotificationChannel("channel_run_background").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("channel_new_stat").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("channel_user_req").getImportance());
        // The provider is looked up by name among the JVM-wide security providers.
        assertNotNull(Security.getProvider("LocalCertificateKeyStoreProvider"));
    }
}
