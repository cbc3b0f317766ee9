/*
 * Places a guide decoration centered horizontally on a target area and below it, using the
 * position and size held in a ViewInfo. The view is added hidden, its size is read after the first
 * layout pass, its frame margins are set, and it is shown after the next pass.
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
 * 引导布局相对目标居中并显示在目标view下方
 */
public class CenterBottomStyle extends LayoutStyle {

    public CenterBottomStyle(int layoutRes, int offset) {
        super(layoutRes, offset);
    }

    public CenterBottomStyle(int layoutRes) {
        super(layoutRes);
    }

    public CenterBottomStyle(View decoView, int gravity) {
        super(decoView, gravity);
    }

    public CenterBottomStyle(View decoView) {
        super(decoView);
    }

    /**
     * Reuses decoView when set, otherwise inflates layoutRes with targetGroup as parent so it gets
     * that parent's layout params without being attached yet.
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
                // Removed first so the requestLayout below does not run this callback again.
                decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: offsetX 100, width 200 and decoration width 80 give leftMargin 100 + 60
                // = 160; offsetY 300, height 50 and offset 10 give topMargin 360.
                ViewGroup.LayoutParams layoutParams = decoView.getLayoutParams();
                ((FrameLayout.LayoutParams)layoutParams).leftMargin = viewInfo.offsetX + (viewInfo.width - decoView.getWidth())/2;
                ((FrameLayout.LayoutParams)layoutParams).topMargin = viewInfo.offsetY+viewInfo.height + offset;
                decoView.requestLayout();
                // Becomes visible only after the new margins are laid out, so it never shows at
                // its first place.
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
