/*
 * Routes clicks from several screens through one View.OnClickListener: the int kind chosen at
 * construction picks a branch, and target is cast to the owner type that branch expects, so a
 * mismatched pair fails with ClassCastException on the first click. Kind 0 pops the fragment back
 * stack. Kind 1 and the default branch each start another activity with a string extra naming
 * where it was opened from. Kind 2 toggles a card and its buttons between two positions with
 * ViewPropertyAnimator. Kind 3 updates a theme menu's selection, passes the clicked view's id on
 * and dismisses the menu. Both fields are final, so one instance serves one owner.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.alsano.secure.fast.browser.boost.network.NetworkLocationActivity;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;
import com.alsano.secure.fast.browser.browser.activity.MainActivity;
import com.alsano.secure.fast.browser.language.LanguageActivity;
import com.alsano.secure.fast.browser.ui.me.MeFragment;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ThemeMenuBinding;

import app.ui.icons.IconAdapter;

import browser.menu.ThemeMenuFragment;

import app.data.AppPreferences;

import app.capture.CaptureRunnable;

import tasks.ActionRunnable;

/** Click listener shared by several screens; {@code kind} selects which owner handles the click. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector read on every click; 0 to 3 pick their own branch and any other value falls
     * to the default MeFragment branch.
     */
    public final int kind;
    /**
     * Owner of the clicked view, cast inside each branch; it must match kind, e.g. kind 0 needs a
     * LinesContentFragment.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // one starts at 1 and is cleared in the kind 2 branch when the card is not exactly at 0,
        // so it becomes the test for the collapse path.
        int one = 1;
        Object target = this.target;
        switch (kind) {
            case 0: {
                LinesContentFragment fragment = (LinesContentFragment) target;
                // Popping the parent manager's back stack leaves this fragment and returns to the
                // entry pushed before it.
                fragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 1: {
                SuccessActivity activity = (SuccessActivity) target;
                int i = SuccessActivity.INITIAL_STATE2;
                Intent intent = new Intent(activity, NetworkLocationActivity.class);
                // The enter_from extra carries from_report to the started activity; key and value
                // are plain strings, so renaming either side breaks the link without a compile
                // error.
                intent.putExtra("enter_from", "from_report");
                activity.startActivity(intent);
                return;
            }
            case 2: {
                IconAdapter holder = (IconAdapter) target;
                // Throws NullPointerException if the adapter is null, before any view is touched.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                View card = holder.cardView;
                float translationY = card.getTranslationY();
                // State is read by exact float equality: the card counts as hidden only when its
                // translationY equals MainActivity.hiddenTranslationY, and as shown only when it
                // is exactly 0.
                int isHidden = translationY == MainActivity.hiddenTranslationY ? 1 : 0;
                View secondButton = holder.secondButton;
                View firstButton = holder.firstButton;
                // Hidden case: the card slides to y 0 in 350 ms with CaptureRunnable as its start
                // action, while the first and second buttons move to the hidden y over a slower
                // 1000 ms; either button may be null and is then skipped.
                if (isHidden != 0) {
                    card.animate()
                            .y(0.0F)
                            .setDuration(350)
                            .withStartAction(new CaptureRunnable(1, holder))
                            .start();

                    if (firstButton != null) {
                        ViewPropertyAnimator animator = firstButton.animate();
                        if (animator != null) {
                            ViewPropertyAnimator moved = animator.y(MainActivity.hiddenTranslationY);
                            if (moved != null) {
                                ViewPropertyAnimator timed = moved.setDuration(1000);
                                if (timed != null) {
                                    timed.start();
                                }
                            }
                        }
                    }

                    if (secondButton != null) {
                        ViewPropertyAnimator animator = secondButton.animate();
                        if (animator != null) {
                            ViewPropertyAnimator moved = animator.y(MainActivity.hiddenTranslationY);
                            if (moved != null) {
                                ViewPropertyAnimator timed = moved.setDuration(1000);
                                if (timed != null) {
                                    timed.start();
                                }
                            }
                        }
                    }
                    return;
                } else {
                    // Any position between the two ends, such as 150 while sliding from 0 to a
                    // hidden 300, fails both tests, so a click during an animation does nothing.
                    if (translationY != 0.0F) {
                        one = 0;
                    }
                    if (one != 0) {
                        // Shown case: the card slides to the hidden y in 350 ms and runs
                        // ActionRunnable(2, holder) only once that slide ends.
                        card.animate()
                                .y(MainActivity.hiddenTranslationY)
                                .setDuration(350)
                                .withEndAction(new ActionRunnable(2, holder))
                                .start();

                        // thirdButton and fourthButton are used without a null test, unlike
                        // firstButton and secondButton, so they must exist whenever the card is
                        // shown.
                        holder.fourthButton.animate()
                                .x(MainActivity.hiddenTranslationX)
                                .setDuration(200)
                                .start();

                        // The first and second buttons return to y 0 in 300 ms, finishing before
                        // the card's 350 ms slide; the preview image follows in 200 ms.
                        if (firstButton != null) {
                            ViewPropertyAnimator animator = firstButton.animate();
                            if (animator != null) {
                                ViewPropertyAnimator moved = animator.y(0.0F);
                                if (moved != null) {
                                    ViewPropertyAnimator timed = moved.setDuration(300);
                                    if (timed != null) {
                                        timed.start();
                                    }
                                }
                            }
                        }

                        if (secondButton != null) {
                            ViewPropertyAnimator animator = secondButton.animate();
                            if (animator != null) {
                                ViewPropertyAnimator moved = animator.y(0.0F);
                                if (moved != null) {
                                    ViewPropertyAnimator timed = moved.setDuration(300);
                                    if (timed != null) {
                                        timed.start();
                                    }
                                }
                            }
                        }

                        holder.thirdButton.animate()
                                .y(MainActivity.hiddenTranslationY)
                                .setDuration(300)
                                .start();

                        View previewImage = holder.previewImage;
                        if (previewImage != null) {
                            ViewPropertyAnimator animator = previewImage.animate();
                            if (animator != null) {
                                ViewPropertyAnimator moved = animator.y(0.0F);
                                if (moved != null) {
                                    ViewPropertyAnimator timed = moved.setDuration(200);
                                    if (timed != null) {
                                        timed.start();
                                    }
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
            }
            case 3: {
                ThemeMenuFragment menu = (ThemeMenuFragment) target;
                int defaultValue = ThemeMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(menu, "this$0");
                // The fifth card, icon and label are all marked selected unless the stored
                // key_current_theme is 0, keeping the three in one state.
                if (AppPreferences.getInstance().getInt("key_current_theme") == 0) {
                    ThemeMenuBinding binding = menu.binding;
                    // checkNotNull throws if the menu's binding is null, so this branch needs the
                    // menu's views to still exist.
                    Intrinsics.checkNotNull(binding);
                    binding.cardFifth.setSelected(false);
                    ThemeMenuBinding binding2 = menu.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.iconFifth.setSelected(false);
                    ThemeMenuBinding binding3 = menu.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.labelFifth.setSelected(false);
                } else {
                    ThemeMenuBinding binding = menu.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.cardFifth.setSelected(true);
                    ThemeMenuBinding binding2 = menu.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.iconFifth.setSelected(true);
                    ThemeMenuBinding binding3 = menu.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.labelFifth.setSelected(true);
                }
                // The clicked view's id goes to shareHelper before dismiss is called.
                menu.shareHelper.onOptionSelected(view.getId());
                menu.dismiss();
                return;
            }
            // Covers every kind other than 0 to 3; requireContext throws IllegalStateException if
            // the MeFragment is not attached.
            default: {
                MeFragment fragment = (MeFragment) target;
                int noPosition = MeFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int defaultFlag = LanguageActivity.DEFAULT_FLAG;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intent intent = new Intent(context, LanguageActivity.class);
                // The launch is marked with action_from_settings under key_action_from and started
                // from the fragment's context.
                intent.putExtra("key_action_from", "action_from_settings");
                context.startActivity(intent);
                return;
            }
        }
    }
}
