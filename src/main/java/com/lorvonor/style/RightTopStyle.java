/*
 * Places a guide decoration diagonally above and to the right of a target area described by a
 * ViewInfo. It is added hidden, measured so its height is known, moved through frame margins, and
 * made visible after the layout pass that applies them.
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
 * 引导显示布局将布局显示在目标view的右上方
 */
public class RightTopStyle extends LayoutStyle {

    public RightTopStyle(int layoutRes, int offset) {
        super(layoutRes, offset);
    }

    public RightTopStyle(int layoutRes) {
        super(layoutRes);
    }

    public RightTopStyle(View decoView, int gravity) {
        super(decoView, gravity);
    }

    public RightTopStyle(View decoView) {
        super(decoView);
    }

    /**
     * Inflates layoutRes only when no decoView was given; either way the view is added to
     * targetGroup before any margins are known.
     */
    @Override
    public void showDecorationOnScreen(final ViewInfo viewInfo, ViewGroup targetGroup) {
        if (decoView == null) {
            decoView = LayoutInflater.from(targetGroup.getContext()).inflate(layoutRes, targetGroup, false);
        }
        targetGroup.addView(decoView);
        decoView.setVisibility(View.INVISIBLE);
        // The height used for the top margin is only valid after this first layout pass.
        decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the requestLayout below does not retrigger this callback.
                decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = decoView.getLayoutParams();
                // offsetX 100, width 40 and offset 4 give leftMargin 144.
                int decoLeft = viewInfo.offsetX + viewInfo.width+offset;
                // offsetY 200, decoration height 60 and offset 4 give topMargin 136.
                int decoTop = viewInfo.offsetY - decoView.getHeight()-offset;
                ((FrameLayout.LayoutParams)layoutParams).leftMargin = decoLeft;
                ((FrameLayout.LayoutParams)layoutParams).topMargin = decoTop;
                decoView.requestLayout();
                // Reveals the decoration only after its margins have been laid out.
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
