/*
 * Places a guide decoration to the left of a target area, centered on it vertically, from the
 * position and size in a ViewInfo. It is added invisible, measured in one layout pass, moved
 * through its frame margins, then shown after the next pass.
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
 * 引导布局相对于目标居中并显示在目标View左侧
 */
public class CenterLeftStyle extends LayoutStyle {

    public CenterLeftStyle(int layoutRes, int offset) {
        super(layoutRes, offset);
    }

    public CenterLeftStyle(int layoutRes) {
        super(layoutRes);
    }

    public CenterLeftStyle(View decoView, int gravity) {
        super(decoView, gravity);
    }

    public CenterLeftStyle(View decoView) {
        super(decoView);
    }

    @Override
    public void showDecorationOnScreen(final ViewInfo viewInfo, ViewGroup targetGroup) {
        if (decoView == null) {
            decoView = LayoutInflater.from(targetGroup.getContext()).inflate(layoutRes, targetGroup, false);
        }
        targetGroup.addView(decoView);
        // Stays invisible while it is still unmeasured, so it does not flash at its default place.
        decoView.setVisibility(View.INVISIBLE);
        decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before requestLayout so this callback runs only once.
                decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = decoView.getLayoutParams();
                // The right edge ends offset pixels short of the target's left edge; e.g. offsetX
                // 300, decoration width 120 and offset 10 give 170.
                int decoLeft = viewInfo.offsetX - decoView.getWidth()-offset;
                // Vertical centering: offsetY 200, height 60 and decoration height 40 give 210; a
                // decoration 100 tall gives 200 + (-40)/2 = 180.
                int decoTop = viewInfo.offsetY + (viewInfo.height - decoView.getHeight())/2;
                ((FrameLayout.LayoutParams)layoutParams).leftMargin = decoLeft;
                ((FrameLayout.LayoutParams)layoutParams).topMargin = decoTop;
                decoView.requestLayout();
                // Visible only after the margins set above have been applied by a layout pass.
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
