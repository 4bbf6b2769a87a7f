/*
 * Visibility transition that builds one AnimatorSet per appearing or disappearing view from a
 * primary factory, a secondary factory and any extra factories, all played together. onAppear and
 * onDisappear pass true or false through createAnimatorSet to addAnimator, where true selects
 * createExitAnimator and false selects createEnterAnimator. Before the set is returned, a duration
 * and interpolator that are still unset get filled in from the theme attributes named by
 * FadeVisibility's static fields.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.motion.MotionUtils;

import java.util.ArrayList;

public abstract class AnimatedVisibility<P extends FadeAnimatorFactory2> extends Visibility {
    /**
     * Raw list read in createAnimatorSet; every element must be a FadeAnimatorFactory2, or the
     * loop's cast fails.
     */
    public final ArrayList additionalAnimators;
    public final P primary;
    public final FadeAnimatorFactory2 secondary;

    public AnimatedVisibility(FadeAnimatorFactory primaryFactory, ScaleAnimatorFactory secondaryFactory) {
        this.additionalAnimators = new ArrayList<>();
        // Unchecked cast to P; nothing is checked at run time here.
        this.primary = (P) primaryFactory;
        this.secondary = (FadeAnimatorFactory2) secondaryFactory;
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimatorSet(sceneRoot, view, true);
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimatorSet(sceneRoot, view, false);
    }

    public final AnimatorSet createAnimatorSet(ViewGroup sceneRoot, View view, boolean isAppear) {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        // Animators are collected in the order primary, secondary, additional; addAnimator skips
        // null factories and null animators.
        addAnimator(animators, this.primary, sceneRoot, view, isAppear);
        addAnimator(animators, this.secondary, sceneRoot, view, isAppear);

        for (FadeAnimatorFactory2 additional : (ArrayList<FadeAnimatorFactory2>) this.additionalAnimators) {
            addAnimator(animators, additional, sceneRoot, view, isAppear);
        }

        Context context = sceneRoot.getContext();
        int durationRes = FadeVisibility.durationRes;
        // A duration of -1 means none was set on this transition, so an explicit setDuration wins
        // over the theme, and a theme lookup that returns -1 leaves the duration unset.
        if (durationRes != AnimationConstants.ZERO && getDuration() == -1L) {
            int duration = MotionUtils.resolveThemeDuration(context, durationRes, -1);
            if (duration != -1) {
                setDuration(duration);
            }
        }
        int interpolatorRes = FadeVisibility.interpolatorRes;
        // An interpolator is filled in only if none was set yet, with
        // AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR passed as the fallback.
        if (interpolatorRes != AnimationConstants.ZERO && getInterpolator() == null) {
            setInterpolator(MotionUtils.resolveThemeInterpolator(context, interpolatorRes, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR));
        }

        AnimatorSetCompat.playTogether(animatorSet, animators);
        return animatorSet;
    }

    /**
     * The flag passed in as isAppear arrives here as exit, so an appearing view gets
     * createExitAnimator.
     */
    public static void addAnimator(ArrayList target, FadeAnimatorFactory2 animator, ViewGroup sceneRoot, View view, boolean exit) {
        if (animator == null) {
            return;
        }

        Animator animator2;
        if (exit) {
            animator2 = animator.createExitAnimator(view);
        } else {
            animator2 = animator.createEnterAnimator(view);
        }

        if (animator2 != null) {
            target.add(animator2);
        }
    }
}
