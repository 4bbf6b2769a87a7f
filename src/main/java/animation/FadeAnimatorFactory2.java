/*
 * Builds enter and exit animators; a null result means no animator is added.
 */
package animation;

import android.animation.Animator;
import android.view.View;

public interface FadeAnimatorFactory2 {
    Animator createEnterAnimator(View view);

    Animator createExitAnimator(View view);
}
