/*
 * Places a guide decoration diagonally below and to the left of a target area described by a
 * ViewInfo. Added invisible to targetGroup, it is sized in one layout pass, moved by frame margins
 * computed from that size, then revealed in the next pass, each callback removing itself.
 */
package com.lorvonor.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lorvonor.LayoutStyle;
import com.lorvonor.ViewInfo;

/**
 * 引导显示布局将布局显示在目标view的左下方
 */
public class LeftBottomStyle extends LayoutStyle {

    public LeftBottomStyle(int layoutRes, int offset) {
        super(layoutRes, offset);
    }

    public LeftBottomStyle(int layoutRes) {
        super(layoutRes);
    }

    public LeftBottomStyle(View decoView, int gravity) {
        super(decoView, gravity);
    }

    public LeftBottomStyle(View decoView) {
        super(decoView);
    }

    /**
     * Both margins use offset, so the gap is the same horizontally and vertically.
     */
    @Override
    public void showDecorationOnScreen(final ViewInfo viewInfo, ViewGroup targetGroup) {
        if (decoView == null) {
            decoView = LayoutInflater.from(targetGroup.getContext()).inflate(layoutRes, targetGroup, false);
        }
        targetGroup.addView(decoView);
        decoView.setVisibility(View.INVISIBLE);
        decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // One-shot: without removal, the requestLayout below would bring this callback
                // back.
                decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = decoView.getLayoutParams();
                // The right edge sits offset pixels left of the target: offsetX 250, decoration
                // width 100 and offset 8 give 142.
                int decoLeft = viewInfo.offsetX - decoView.getWidth()-offset;
                // Only the target's bottom edge matters here: offsetY 60, height 40 and offset 8
                // give 108.
                int decoTop = viewInfo.offsetY + viewInfo.height+offset;
                ((FrameLayout.LayoutParams)layoutParams).leftMargin = decoLeft;
                ((FrameLayout.LayoutParams)layoutParams).topMargin = decoTop;
                decoView.requestLayout();
                // Shown after the next layout so it appears directly at the new margins.
                decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        decoView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }
}
