/*
 * Places a guide decoration above a target area and centered on it horizontally, from the area's
 * position and size in a ViewInfo. It waits one layout pass to learn its own size, then sets its
 * frame margins, and turns visible after the following pass.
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
 * 引导布局相对于目标居中并且显示在目标view上方
 */
public class CenterTopStyle extends LayoutStyle {

    public CenterTopStyle(int layoutRes, int offset) {
        super(layoutRes, offset);
    }

    public CenterTopStyle(int layoutRes) {
        super(layoutRes);
    }

    public CenterTopStyle(View decoView, int gravity) {
        super(decoView, gravity);
    }

    public CenterTopStyle(View decoView) {
        super(decoView);
    }

    /**
     * The margins are written through FrameLayout.LayoutParams, so the decoration's params must be
     * of that type.
     */
    @Override
    public void showDecorationOnScreen(final ViewInfo viewInfo, ViewGroup targetGroup) {
        if (decoView == null) {
            decoView = LayoutInflater.from(targetGroup.getContext()).inflate(layoutRes, targetGroup, false);
        }
        targetGroup.addView(decoView);
        decoView.setVisibility(View.INVISIBLE);
        // The first pass supplies both the width and the height that the margin formulas below
        // need.
        decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: offsetX 0, width 100 and decoration width 60 give leftMargin 20;
                // offsetY 400, decoration height 90 and offset 10 give topMargin 300.
                ViewGroup.LayoutParams layoutParams = decoView.getLayoutParams();
                ((FrameLayout.LayoutParams)layoutParams).leftMargin = viewInfo.offsetX + (viewInfo.width - decoView.getWidth())/2;
                ((FrameLayout.LayoutParams)layoutParams).topMargin = viewInfo.offsetY - decoView.getHeight()-offset;
                // requestLayout applies the changed margins, and showing waits for that pass.
                decoView.requestLayout();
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
