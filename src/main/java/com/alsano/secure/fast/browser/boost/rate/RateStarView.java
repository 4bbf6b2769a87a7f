/*
 * Shows a five-star rating card and handles a tap on one star. The tapped star scales, and when
 * its animation starts the stars up to it turn yellow and the rest grey; one to four stars record
 * a mask state in the rate preferences, while five notifies AdManager and hides the card. When
 * idle, a chain of unselected animations sweeps from star1 to star5 and then posts MaskFlyTask,
 * which animates the mask view by its offset from star5 and reposts itself every 300 ms until a
 * star is tapped or the view detaches. All delayed work runs on one Handler that detaching clears.
 */
package com.alsano.secure.fast.browser.boost.rate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.fragment.app.e_2;

import com.google.android.material.card.MaterialCardView;
import com.alsano.secure.fast.browser.boost.R;

import java.lang.ref.WeakReference;

import rate.RatePreferences;
import ads3.AdManager;
import app.tasks.GeneralUtils;

public class RateStarView extends FrameLayout implements View.OnClickListener {
    /**
     * Bound to the looper of the constructing thread; every flyTask post goes through it, so one
     * removeCallbacksAndMessages(null) cancels them all.
     */
    public final  Handler           handler              = new Handler();
    public        ImageView         star1;
    public        ImageView         star2;
    public        ImageView         star3;
    public        ImageView         star4;
    public        ImageView         star5;
    public        View              maskView;
    public        MaskFlyTask       flyTask;
    /**
     * Set by the first tap and never cleared; once true the fly loop stops at its next animation
     * end.
     */
    public        boolean           userClicked;
    /**
     * Tracks window attachment so the loop does not repost once the view is gone.
     */
    public        boolean           attached;
    public        MaterialCardView  cardView;
    /**
     * These start at 0, a fully transparent color int, and setupViews applies them during
     * construction; the setters below store and apply new values.
     */
    public        int               textColor            = 0;
    public        int               textDescColor        = 0;
    public        int               cardBackgroundColor  = 0;

    public TextView    titleView;
    public TextView    descView;

    public void setCardBackgroundColor(int color) {
        this.cardBackgroundColor = color;
        cardView.setCardBackgroundColor(color);
    }

    public void setTextColor(int color) {
        this.textColor = color;
        titleView.setTextColor(color);
    }

    public void setTextDescColor(int color) {
        this.textDescColor = color;
        descView.setTextColor(color);
    }

    /**
     * Turns star yellow and plays the scale animation; onClick passes selected true, while the
     * idle sweep passes false.
     */
    public final void animateStar(final ImageView star, final boolean selected) {
        star.setImageResource(R.drawable.ic_rate_yellow_star);
        Animation scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_star);
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // On a tap, colors are set when the animation starts: e.g. tapping star3
                    // leaves star1 to star3 yellow, greys star4 and star5, then saves the mask
                    // state.
                    int id = star.getId();
                    if (selected) {
                        if (id == R.id.star1) {
                            star2.setImageResource(R.drawable.ic_rate_grey_star);
                            star3.setImageResource(R.drawable.ic_rate_grey_star);
                            star4.setImageResource(R.drawable.ic_rate_grey_star);
                            star5.setImageResource(R.drawable.ic_rate_grey_star);
                            saveMaskState(RateStarView.this);
                        }
                        else if (id == R.id.star2) {
                            star1.setImageResource(R.drawable.ic_rate_yellow_star);
                            star3.setImageResource(R.drawable.ic_rate_grey_star);
                            star4.setImageResource(R.drawable.ic_rate_grey_star);
                            star5.setImageResource(R.drawable.ic_rate_grey_star);
                            saveMaskState(RateStarView.this);
                        }
                        else if (id == R.id.star3) {
                            star1.setImageResource(R.drawable.ic_rate_yellow_star);
                            star2.setImageResource(R.drawable.ic_rate_yellow_star);
                            star4.setImageResource(R.drawable.ic_rate_grey_star);
                            star5.setImageResource(R.drawable.ic_rate_grey_star);
                            saveMaskState(RateStarView.this);
                        }
                        else if (id == R.id.star4) {
                            star1.setImageResource(R.drawable.ic_rate_yellow_star);
                            star2.setImageResource(R.drawable.ic_rate_yellow_star);
                            star3.setImageResource(R.drawable.ic_rate_yellow_star);
                            star5.setImageResource(R.drawable.ic_rate_grey_star);
                            saveMaskState(RateStarView.this);
                        }
                        else if (id == R.id.star5) {
                            star1.setImageResource(R.drawable.ic_rate_yellow_star);
                            star2.setImageResource(R.drawable.ic_rate_yellow_star);
                            star3.setImageResource(R.drawable.ic_rate_yellow_star);
                            star4.setImageResource(R.drawable.ic_rate_yellow_star);
                            // Five stars skip the mask state; AdManager is told and the whole card
                            // is hidden.
                            AdManager.onFiveStarRate(getContext());
                            AdManager.onFiveStarRateDone();
                            setVisibility(GONE);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    int id = star.getId();
                    // Sweep steps advance on animation end so the stars scale one after another;
                    // after star5 all return to grey and the mask fly starts 300 ms later.
                    if (!selected) {
                        if (id == R.id.star1) {
                            animateStar(star2, false);
                        }
                        else if (id == R.id.star2) {
                            animateStar(star3, false);
                        }
                        else if (id == R.id.star3) {
                            animateStar(star4, false);
                        }
                        else if (id == R.id.star4) {
                            animateStar(star5, false);
                        }
                        else if (id == R.id.star5) {
                            star1.setImageResource(R.drawable.ic_rate_grey_star);
                            star2.setImageResource(R.drawable.ic_rate_grey_star);
                            star3.setImageResource(R.drawable.ic_rate_grey_star);
                            star4.setImageResource(R.drawable.ic_rate_grey_star);
                            star5.setImageResource(R.drawable.ic_rate_grey_star);
                            handler.postDelayed(flyTask, 300);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
        star.startAnimation(scaleAnim);
    }

    /**
     * Sets is_mask_key to true and copies the int rate_try_show_times_key, 0 if absent, into the
     * long mask_start_times_key, then calls a_2.u with a string resource and the view's context.
     */
    public static void saveMaskState(RateStarView view) {
        SharedPreferences.Editor editor = RatePreferences.getRatePreferences().edit();
        editor.putBoolean("is_mask_key", true);
        editor.apply();
        long rateTimes = RatePreferences.getRatePreferences().getInt("rate_try_show_times_key", 0);
        SharedPreferences.Editor editor2 = RatePreferences.getRatePreferences().edit();
        editor2.putLong("mask_start_times_key", rateTimes);
        editor2.apply();
        a_2.u(R.string.app_setting_mask_toast, view.getContext());
    }

    public RateStarView(Context context, AttributeSet attributeSet) {
        // Delegates with defStyle 0 so both constructors share setupViews.
        this(context, attributeSet, 0);
    }

    public RateStarView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setupViews(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        // Drops pending fly posts so no MaskFlyTask runs against a detached view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Posting to star1's queue runs the runnable after inflation returns instead of during it.
        star1.post(new e_2(4, this));
        AdManager.onRateShown();
    }

    /**
     * Animates the mask once per run from its offset to star5 and schedules the next run; one
     * instance is built in setupViews with the mask view and star5.
     */
    public final class MaskFlyTask implements Runnable {
        public final WeakReference<View> anchorRef;
        public final WeakReference<View> maskRef;

        public MaskFlyTask(View startView, ImageView end) {
            maskRef = new WeakReference<>(startView);
            anchorRef = new WeakReference<>(end);
        }

        @Override
        public final void run() {
            try {
                View mask = maskRef.get();
                // Either view may have been collected; the run then ends without reposting, which
                // stops the loop.
                if (mask == null) {
                    return;
                }
                Rect startRect = new Rect();
                mask.getGlobalVisibleRect(startRect);
                View endView = anchorRef.get();
                if (endView == null) {
                    return;
                }
                Rect endRect = new Rect();
                endView.getGlobalVisibleRect(endRect);
                int endX = endRect.centerX();
                int endY = endRect.centerY();
                int startX = startRect.centerX();
                int startY = startRect.centerY();
                // Offsets are start minus end centers of the global visible rects: e.g. mask
                // center (100, 500) and star5 center (300, 200) give dx -200 and dy 300.
                int dx = startX - endX;
                int dy = startY - endY;
                mask.setVisibility(VISIBLE);
                AnimatorSet set = GeneralUtils.INSTANCE.createBounceAnimation(mask, dx, dy);
                set.start();
                set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Repeats only while no star was tapped and the view is attached;
                            // otherwise the queue is cleared so no stray post restarts the loop.
                            if (!userClicked && attached) {
                                View mask = maskRef.get();
                                if (mask == null) return;
                                mask.setVisibility(INVISIBLE);
                                //循环
                                handler.postDelayed(flyTask, 300);
                            }
                            else {
                                handler.removeCallbacksAndMessages(null);
                            }
                        }
                    });
            }
            catch (Exception e) {
                // A failure is only logged, and because nothing is reposted the loop ends.
                e.printStackTrace();
            }

        }
    }

    private void setupViews(Context context) {
        // The two-argument inflate attaches the layout to this view, so the findViewById calls
        // below search it.
        LayoutInflater.from(context).inflate(R.layout.view_rate_star, this);
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        cardView = findViewById(R.id.star_card_view);
        titleView = findViewById(R.id.title_rate);
        descView = findViewById(R.id.rate_desc_tv);
        maskView = findViewById(R.id.mask_effect);
        flyTask = new MaskFlyTask(maskView, star5);
        handler.removeCallbacksAndMessages(null);

        cardView.setCardBackgroundColor(cardBackgroundColor);
        titleView.setTextColor(textColor);
        descView.setTextColor(textDescColor);
    }

    @Override
    public final void onClick(View view) {
        // Set before animating so a running fly loop ends at its next animation end instead of
        // reposting.
        userClicked = true;
        int id = view.getId();
        if (id == R.id.star1) {
            animateStar(star1, true);
        }
        else if (id == R.id.star2) {
            animateStar(star2, true);
        }
        else if (id == R.id.star3) {
            animateStar(star3, true);
        }
        else if (id == R.id.star4) {
            animateStar(star4, true);
        }
        else if (id == R.id.star5) {
            animateStar(star5, true);
        }
    }

}
