/*
 * Places a guide decoration diagonally below and to the right of a target area described by a
 * ViewInfo. It is added invisible, positioned through frame margins in a first layout callback,
 * and shown in a second callback after the relayout, each listener removing itself.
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
 * 引导显示布局将布局显示在目标view的右下方
 */
public class RightBottomStyle extends LayoutStyle {

    public RightBottomStyle(int layoutRes, int offset) {
        super(layoutRes, offset);
    }

    public RightBottomStyle(int layoutRes) {
        super(layoutRes);
    }

    public RightBottomStyle(View decoView, int gravity) {
        super(decoView, gravity);
    }

    public RightBottomStyle(View decoView) {
        super(decoView);
    }

    /**
     * Neither margin depends on the decoration's size, yet the same two-pass sequence still delays
     * showing until it is placed.
     */
    @Override
    public void showDecorationOnScreen(final ViewInfo viewInfo, ViewGroup targetGroup) {
        if (decoView == null) {
            decoView = LayoutInflater.from(targetGroup.getContext()).inflate(layoutRes, targetGroup, false);
        }
        targetGroup.addView(decoView);
        // Hidden so the view is not drawn at its default place before the margins are set.
        decoView.setVisibility(View.INVISIBLE);
        decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // One-shot removal keeps the requestLayout below from running this again.
                decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = decoView.getLayoutParams();
                // offsetX 10, width 50 and offset 6 give leftMargin 66.
                int decoLeft = viewInfo.offsetX + viewInfo.width+offset;
                // offsetY 20, height 30 and offset 6 give topMargin 56.
                int decoTop = viewInfo.offsetY + viewInfo.height+offset;
                ((FrameLayout.LayoutParams)layoutParams).leftMargin = decoLeft;
                ((FrameLayout.LayoutParams)layoutParams).topMargin = decoTop;
                decoView.requestLayout();
                // Shown once the requestLayout pass has applied the margins.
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
