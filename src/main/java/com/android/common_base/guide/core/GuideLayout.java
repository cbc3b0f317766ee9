/*
 * Draws one guide page as an overlay the size of the content view. Each draw rebuilds a path
 * covering the whole view minus the page's highlight shapes, then fills it with translucent black.
 * Each finger lift first checks the highlights, then lets a tap outside them dismiss the page
 * through the Controller. The Controller then shows the next page or removes the guide.
 */
package com.android.common_base.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.android.common_base.guide.model.GuidePage;
import com.android.common_base.guide.model.HighLight;

/**
 * One guide page: dims everything except the page's highlights and holds the page's layout. A
 * tap on a highlight runs its click listener; a tap elsewhere dismisses the page when it is
 * everywhere-cancelable. Every touch is consumed, so the screen below cannot be used meanwhile.
 */
class GuideLayout extends FrameLayout {
    /**
     * ARGB: alpha 0xB2 is 178 of 255, about 70% opaque, over black.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = 0xB2000000;
    /** Corner radius of a ROUND_RECTANGLE highlight without its own radius. */
    private static final float DEFAULT_ROUND_DP = 8f;

    private final GuidePage guidePage;
    private final Controller controller;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    GuideLayout(Context context, GuidePage guidePage, Controller controller) {
        super(context);
        this.guidePage = guidePage;
        this.controller = controller;
        // FrameLayout skips onDraw by default, so without this the dim layer would never be
        // painted.
        setWillNotDraw(false);
        setClickable(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(DEFAULT_BACKGROUND_COLOR);
        // 0 means no layout was set, so nothing is inflated. Inflated children are drawn after
        // onDraw, so the hint layout appears above the dim layer.
        if (guidePage.getLayoutRes() != 0) {
            LayoutInflater.from(context).inflate(guidePage.getLayoutRes(), this, true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dim area is the whole view minus every highlight shape.
        path.reset();
        // Starts from the full view, and each highlight is then cut out of it. With no highlights
        // the whole view is dimmed.
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (HighLight highLight : guidePage.getHighLights()) {
            Path hole = new Path();
            addShape(hole, highLight);
            path.op(hole, Path.Op.DIFFERENCE);
        }
        canvas.drawPath(path, paint);
    }

    private void addShape(Path hole, HighLight highLight) {
        RectF rect = highLight.getRectF();
        switch (highLight.getShape()) {
            case CIRCLE:
                // The longer side is the diameter. A 100x40 rect gives radius 50 around its
                // center, reaching past the rect's short sides.
                hole.addCircle(rect.centerX(), rect.centerY(),
                        Math.max(rect.width(), rect.height()) / 2f, Path.Direction.CW);
                break;
            case OVAL:
                hole.addOval(rect, Path.Direction.CW);
                break;
            case ROUND_RECTANGLE:
                // With round 0 at density 3, the radius is 8 * 3 = 24px.
                float round = highLight.getRound() > 0 ? highLight.getRound()
                        : DEFAULT_ROUND_DP * getResources().getDisplayMetrics().density;
                hole.addRoundRect(rect, round, round, Path.Direction.CW);
                break;
            case RECTANGLE:
            default:
                hole.addRect(rect, Path.Direction.CW);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift is acted on, but down and move events are still consumed by the
        // final return.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (HighLight highLight : guidePage.getHighLights()) {
                // Highlights are checked in list order, and the first one containing the point
                // that has a listener handles the tap while the page stays. A tap inside a
                // highlight without a listener falls through to dismissal.
                if (highLight.getRectF().contains(event.getX(), event.getY())) {
                    if (highLight.getOptions() != null && highLight.getOptions().onClickListener != null) {
                        highLight.getOptions().onClickListener.onClick(this);
                        return true;
                    }
                }
            }
            // When the page is not cancelable, such a tap does nothing, and the page stays until
            // Controller.remove is called.
            if (guidePage.isEverywhereCancelable()) {
                controller.onPageDismissed();
            }
        }
        return true;
    }
}
