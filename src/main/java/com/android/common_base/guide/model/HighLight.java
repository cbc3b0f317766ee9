package com.android.common_base.guide.model;

import android.graphics.RectF;

/**
 * An area a guide page leaves clear, given in the guide view's coordinates (the activity's content
 * view).
 */
public class HighLight {

    public enum Shape {
        CIRCLE,
        RECTANGLE,
        OVAL,
        ROUND_RECTANGLE
    }

    private final RectF rectF;
    private final Shape shape;
    /** Corner radius in px for ROUND_RECTANGLE; 0 uses the default. */
    private final int round;
    private final HighlightOptions options;

    public HighLight(RectF rectF, Shape shape, int round, HighlightOptions options) {
        this.rectF = rectF;
        this.shape = shape == null ? Shape.RECTANGLE : shape;
        this.round = round;
        this.options = options;
    }

    public RectF getRectF() {
        return rectF;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }
}
