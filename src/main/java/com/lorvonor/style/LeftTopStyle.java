/*
 * Places a guide decoration diagonally above and to the left of a target area described by a
 * ViewInfo. It is added hidden, measured in a first layout pass, positioned through frame margins
 * derived from its own width and height, and made visible after a second pass.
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
 * 引导显示布局将布局显示在目标view的左上方
 */
public class LeftTopStyle extends LayoutStyle {

    public LeftTopStyle(int layoutRes, int offset) {
        super(layoutRes, offset);
    }

    public LeftTopStyle(int layoutRes) {
        super(layoutRes);
    }

    public LeftTopStyle(View decoView, int gravity) {
        super(decoView, gravity);
    }

    public LeftTopStyle(View decoView) {
        super(decoView);
    }

    /**
     * Both margins subtract the decoration's size, so the measured width and height are needed
     * before anything is placed.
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
                // Removed before requestLayout so later layout passes do not move the view again.
                decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = decoView.getLayoutParams();
                // offsetX 250, decoration width 100 and offset 5 give 145.
                int decoLeft = viewInfo.offsetX - decoView.getWidth()-offset;
                // offsetY 300, decoration height 70 and offset 5 give 225; a target near the top
                // can make this negative.
                int decoTop = viewInfo.offsetY - decoView.getHeight()-offset;
                ((FrameLayout.LayoutParams)layoutParams).leftMargin = decoLeft;
                ((FrameLayout.LayoutParams)layoutParams).topMargin = decoTop;
                decoView.requestLayout();
                // Visibility waits for the pass that applies these margins.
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
