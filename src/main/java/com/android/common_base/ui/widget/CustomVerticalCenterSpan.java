package com.android.common_base.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * Draws its text at its own size and colour, vertically centred on the line, e.g. a small "%"
 * beside a large number sits at the number's middle instead of on its baseline.
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {

    /** Text size in px. */
    private final int fontSizePx;
    /** Colour value (not a resource id); null keeps the line's colour. */
    private final Integer color;

    public CustomVerticalCenterSpan(int fontSizePx, Integer color) {
        this.fontSizePx = fontSizePx;
        this.color = color;
    }

    /**
     * Only the width is reported; fm is left alone, so the line height still follows the rest of
     * the text.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence sub = text.subSequence(start, end);
        return (int) Math.ceil(getCustomTextPaint(paint).measureText(sub.toString()));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        CharSequence sub = text.subSequence(start, end);
        Paint p = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        // The baseline that puts the middle of this text (between ascent and descent) on the
        // middle of the line.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(sub.toString(), x, baseline, p);
    }

    /**
     * A copy of the line's paint with this span's size and colour, so the line's own paint is
     * not changed.
     */
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize(fontSizePx);
        if (color != null) {
            paint.setColor(color);
        }
        return paint;
    }
}
