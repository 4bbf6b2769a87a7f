/*
 * Pushes ViewPager page events into a CircleIndicator's position state and asks it to relayout and
 * redraw so the moving dot follows. SOLO mode jumps only on page selection.
 */
package com.alsano.secure.fast.browser.base.view.circleindicator;

import androidx.viewpager.widget.ViewPager;

public final class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final CircleIndicator indicator;

    public IndicatorPageListener(CircleIndicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Non-SOLO modes track onPageScrolled continuously, storing the position and fractional offset, then
     * relayout to move the selected dot.
     */
    @Override
    public final void onPageScrolled(int p, float v, int positionOffsetPixels) {
        if (indicator.indicatorMode == CircleIndicator.IndicatorMode.SOLO) return;

        indicator.currentPosition = p;
        indicator.positionOffset = v;
        // Relayout is required because onLayout recomputes the moving dot's offset; invalidate
        // alone would redraw the old spot.
        indicator.requestLayout();
        indicator.invalidate();
    }

    @Override
    public final void onPageSelected(int p) {
        if (indicator.indicatorMode != CircleIndicator.IndicatorMode.SOLO) return;

        indicator.currentPosition = p;
        // Zero offset lands the moving dot exactly on the selected dot.
        indicator.positionOffset = 0;
        indicator.requestLayout();
        indicator.invalidate();
    }
}
