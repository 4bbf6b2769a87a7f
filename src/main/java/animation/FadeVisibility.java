/*
 * Pairs a FadeAnimatorFactory with a ScaleAnimatorFactory whose enter scaling is turned off and
 * whose start scale is 0.92; the two static attribute ids supply the theme duration and
 * interpolator that AnimatedVisibility reads.
 */
package animation;

import com.google.android.material.R;

public final class FadeVisibility extends AnimatedVisibility<FadeAnimatorFactory> {

    public static final int durationRes;
    public static final int interpolatorRes;

    static {
        durationRes = R.attr.motionDurationLong1;
        interpolatorRes = R.attr.motionEasingEmphasizedInterpolator;
    }

    public FadeVisibility() {
        super(new FadeAnimatorFactory(), createScaleFactory());
    }

    private static ScaleAnimatorFactory createScaleFactory() {
        ScaleAnimatorFactory scaleAnimatorFactory = new ScaleAnimatorFactory();
        scaleAnimatorFactory.enabled = false;
        scaleAnimatorFactory.startScale = 0.92f;
        return scaleAnimatorFactory;
    }
}
