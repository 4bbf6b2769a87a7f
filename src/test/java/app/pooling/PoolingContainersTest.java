/*
 * Checks that disposeListeners reaches listener holders stored as view tags on a parent's children
 * and releases each holder's listeners in the reverse order of adding. The holder is looked up by
 * the tag id that PoolingContainersKt hands out, so the test stores it under that same id.
 */
package app.pooling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoolingContainersTest {

    @Test
    public void releasesTheListenersOfTheViewAndItsChildrenLastAddedFirst() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        parent.addView(child);
        List<String> released = new ArrayList<>();
        ListenerHolder holder = new ListenerHolder();
        holder.getListeners().add(() -> released.add("first"));
        holder.getListeners().add(() -> released.add("second"));
        int tag = PoolingContainersKt.getPOOLING_CONTAINER_LISTENER_HOLDER_TAG();
        // Only the child carries a holder; the parent starts with nothing under this tag.
        child.setTag(tag, holder);

        PoolingContainersKt.disposeListeners(parent);

        // The listeners were added as first, then second, and are released as second, then first.
        assertEquals(Arrays.asList("second", "first"), released);
        // After disposal the parent also holds a ListenerHolder under the tag, although the test
        // put none there.
        assertTrue(parent.getTag(tag) instanceof ListenerHolder);
    }
}
