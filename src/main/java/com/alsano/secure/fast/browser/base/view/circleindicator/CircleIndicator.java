/*
 * Draws a row of dots for a ViewPager, one per adapter page, plus a moving dot that marks the
 * current page and slides between dots as pages scroll. setViewPager must run before the first
 * layout: it builds the dots and the moving dot and registers an IndicatorPageListener, which
 * writes currentPosition and positionOffset and requests relayout. onLayout places the dots by
 * gravity, then positions the moving dot from that state. onDraw paints the dots and then the
 * moving dot into one offscreen layer, so the mode's blending acts against the dots only.
 */
package com.alsano.secure.fast.browser.base.view.circleindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.drawing.ShapeHolder;

import com.alsano.secure.fast.browser.base.R;

import java.util.ArrayList;

/**
 * ViewPager 的圆点指示器，选中点随页面滚动移动.
 */

public class CircleIndicator extends View {
    /** 关联的Viewpager对象*/
    public ViewPager viewPager;
    /**
     * 当前所选Viewpager下标
     */
    public int currentPosition;

    /**
     * 当前Viewpager位置偏移量（从0到1.*）
     */
    public float positionOffset;

    /**
     * 每个ovalshape的offsetX/offsetY会改变，值保存在indicatoritem
     */
    public ArrayList<ShapeHolder> indicatorItems = new ArrayList<>();

    /**
     * 为默认的ovalShape设置半径大小
     */
    public float radius;
    /** margin*/
    public float margin;

    /**
     * 改变indicator的位置
     */
    public IndicatorGravity layoutGravity;

    /**
     * indicator类型：(inside,outside,solo)
     */
    public IndicatorMode indicatorMode;

    /**
     * defaultShape的背景颜色
     */
    public int indicatorBackground;

    /**
     * selectedShape的背景颜色
     */
    public int selectedBackground;

    /**
     * viewpager中position变化时使用的ovalshape(selectedShape)
     *
     * note: 这个OvalShape使用ArrayList<ShapeHolder> indicatoritem的OffsetX/offsetY值使用
     */
    public ShapeHolder movingItem;

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attrs, radius, margin and colours stay 0 and gravity and mode stay null, so the
        // setters must be called before setViewPager and layout.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
            // Defaults are in pixels: a radius of 10 and a gap of 40 between dots.
            radius = a.getDimensionPixelSize(R.styleable.CircleIndicator_ci_radius, 10);
            margin = a.getDimensionPixelSize(R.styleable.CircleIndicator_ci_margin, 40);

            indicatorBackground = a.getColor(R.styleable.CircleIndicator_ci_background, 0xff0000ff);
            selectedBackground = a.getColor(R.styleable.CircleIndicator_ci_selected_background, 0xffff0000);

            int gravityPos = a.getInt(R.styleable.CircleIndicator_ci_gravity, 1);
            // The integer is used as an ordinal: 0 LEFT, 1 CENTER (default), 2 RIGHT; a value
            // outside 0..2 throws ArrayIndexOutOfBoundsException.
            layoutGravity = IndicatorGravity.values()[gravityPos];

            int modePos = a.getInt(R.styleable.CircleIndicator_ci_mode, 2);
            // Same scheme: 0 INSIDE, 1 OUTSIDE, 2 SOLO (default).
            indicatorMode = IndicatorMode.values()[modePos];

            a.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The offscreen layer lets the moving dot's SRC_ATOP or SRC blending combine with the dots
        // drawn here rather than with whatever lies beneath the view.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        for (ShapeHolder indicatorItem : indicatorItems) {
            canvas.save();
            // Shapes draw at the origin, so each is shifted to its stored offset and restored
            // afterwards.
            canvas.translate(indicatorItem.offsetX, indicatorItem.offsetY);
            indicatorItem.shape.draw(canvas);
            canvas.restore();
        }
        // Drawn last so it sits on top of the dots.
        if (movingItem != null) {
            canvas.save();
            canvas.translate(movingItem.offsetX, movingItem.offsetY);
            movingItem.shape.draw(canvas);
            canvas.restore();
        }
        canvas.restoreToCount(count);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Skipped in the layout editor, where no pager supplies dots or a moving dot.
        if (isInEditMode()) return;

        int w = getWidth(), h = getHeight();
        float startPosition, startY = h * 0.5f;

        //去计算起始位置
        if (indicatorItems == null) throw new IllegalStateException("forget to create tabItems?");

        // Row width is n*(2r+margin)-margin; for 3 dots with r=10 and margin=40 that is
        // 3*60-40=140, and a view narrower than that starts at 0.
        if (layoutGravity == IndicatorGravity.LEFT
                || w < ((indicatorItems.size() * (radius * 2f + margin) - margin))) {
            startPosition = 0f;
        } else {
            // RIGHT keeps the free space on the left; CENTER halves it, e.g. w=300 gives 160, then
            // 80.
            startPosition = w - (indicatorItems.size() * (radius * 2f + margin) - margin);
            if (layoutGravity == IndicatorGravity.CENTER) {
                startPosition /= 2f;
            }
        }

        // set shape reset ...
        for (int i = 0; i < indicatorItems.size(); i++) {
            ShapeHolder indicatorItem = indicatorItems.get(i);
            indicatorItem.shape.getShape().resize(radius * 2f, radius * 2f);
            // Vertically centred: the top edge sits one radius above the middle.
            indicatorItem.offsetY = startY - radius;
            // Dot i's left edge advances by one pitch of 2r+margin, e.g. 0, 60, 120 from the
            // start.
            indicatorItem.offsetX = startPosition + (i * (radius * 2f + margin));
        }

        //根据indicatorItem更新movingItem
        updateMovingItem(currentPosition, positionOffset);
    }

    /**
     * 根据参数更新(width/ height/ offsetX)信息.
     * @param position 当前Viewpager位置
     * @param positionOffset 当前Viewpager位置偏移量
     */
    private void updateMovingItem(int position, float positionOffset) {
        if (movingItem == null) {
            throw new IllegalStateException("forget to create movingItem?");
        }

        // With no pages there is no dot to follow, so the moving dot keeps its old place.
        if (indicatorItems.size() == 0) return;

        // position must be below the dot count, or get throws.
        ShapeHolder currentIndicatorItem = indicatorItems.get(position);

        ShapeHolder movingItem = this.movingItem;
        float width = currentIndicatorItem.shape.getShape().getWidth();
        float height = currentIndicatorItem.shape.getShape().getHeight();
        movingItem.shape.getShape().resize(width, height);
        // Slides a fraction of one pitch: position 1 with offset 0.5 and pitch 60 lands 30 pixels
        // right of dot 1.
        movingItem.offsetX = currentIndicatorItem.offsetX +
                ((radius * 2 + margin) * positionOffset);
        movingItem.offsetY = currentIndicatorItem.offsetY;
    }

    /**
     * 关连Viewpager对象，并设置Viewpager中PageChangeListener.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;

        // Needs the pager's adapter set; the page count at this moment fixes the number of dots.
        for (int i = 0; i < this.viewPager.getAdapter().getCount(); i++) {
            OvalShape ovalShape = new OvalShape();
            ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);
            ShapeHolder shapeHolder = new ShapeHolder(shapeDrawable);
            Paint paint = shapeDrawable.getPaint();
            // The colour is copied into each paint now, so later colour setters don't recolour
            // existing dots.
            paint.setColor(indicatorBackground);
            paint.setAntiAlias(true);
            indicatorItems.add(shapeHolder);
        }

        //topshape
        OvalShape ovalShape = new OvalShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);
        movingItem = new ShapeHolder(shapeDrawable);
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(selectedBackground);
        paint.setAntiAlias(true);

        // INSIDE draws the moving dot only where dots already cover the layer, OUTSIDE draws it
        // over them, and SOLO replaces the pixels under its shape.
        switch (indicatorMode) {
            case INSIDE:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                break;
            case OUTSIDE:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                break;
            case SOLO:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                break;
        }

        ViewPager pager = this.viewPager;
        IndicatorPageListener listener = new IndicatorPageListener(this);
        // addOnPageChangeListener creates the listener list when it is still null.
        pager.addOnPageChangeListener(listener);
    }



    public enum IndicatorMode {
        INSIDE, OUTSIDE, SOLO
    }

    public enum IndicatorGravity {
        LEFT, CENTER, RIGHT
    }


    /**
     * Mirrors the whole indicator for RTL; unlike RTLImageView, the constructor never applies it.
     */
    @Override
    public void setLayoutDirection(int layoutDirection) {
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            //左向右转换
            setRotationY(0);
        } else if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            //从右向左转译
            setRotationY(180);
        }
    }


    /**
     * These setters only store the value; radius, margin and gravity take effect at the next
     * layout, which they don't request.
     */
    public void setIndicatorRadius(float radius) {
        this.radius = radius;
    }

    public void setIndicatorLayoutGravity(IndicatorGravity layoutGravity) {
        this.layoutGravity = layoutGravity;
    }

    public void setIndicatorMargin(float margin) {
        this.margin = margin;
    }

    /**
     * The mode and colours matter only before setViewPager, which reads them once.
     */
    public void setIndicatorMode(IndicatorMode indicatorMode) {
        this.indicatorMode = indicatorMode;
    }

    public void setIndicatorBackground(int indicatorBackground) {
        this.indicatorBackground = indicatorBackground;
    }

    public void setIndicatorSelectedBackground(int selectedBackground) {
        this.selectedBackground = selectedBackground;
    }
}
