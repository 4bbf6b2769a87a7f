/*
 * Holds ZERO, the value AnimatedVisibility treats as meaning no theme attribute.
 */
package animation;

import android.graphics.RectF;

public final class AnimationConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
        // 创建的实例未被使用
        new RectF();
    }
}
