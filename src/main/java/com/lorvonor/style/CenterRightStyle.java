/*
 * Places a guide decoration to the right of a target area and centered on it vertically, reading
 * position and size from a ViewInfo. After it is added hidden, a first layout callback sets its
 * frame margins from its measured height and a second callback shows it.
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
 * 引导布局相对于目标居中并显示在目标View右侧
 */
public class CenterRightStyle extends LayoutStyle {

    public CenterRightStyle(int layoutRes, int offset) {
        super(layoutRes, offset);
    }

    public CenterRightStyle(int layoutRes) {
        super(layoutRes);
    }

    public CenterRightStyle(View decoView, int gravity) {
        super(decoView, gravity);
    }

    public CenterRightStyle(View decoView) {
        super(decoView);
    }

    /**
     * When decoView is null, layoutRes is inflated without attaching, so targetGroup adds it
     * exactly once below.
     */
    @Override
    public void showDecorationOnScreen(final ViewInfo viewInfo, ViewGroup targetGroup) {
        if (decoView == null) {
            decoView = LayoutInflater.from(targetGroup.getContext()).inflate(layoutRes, targetGroup, false);
        }
        targetGroup.addView(decoView);
        decoView.setVisibility(View.INVISIBLE);
        // getHeight is zero until a layout pass has run, so the margins are computed inside this
        // callback.
        decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = decoView.getLayoutParams();
                // Independent of the decoration's width: offsetX 40, width 100 and offset 12 give
                // 152.
                int decoLeft = viewInfo.offsetX + viewInfo.width+offset;
                // offsetY 500, height 30 and decoration height 50 give 500 + (-20)/2 = 490;
                // integer division truncates, so a difference of 21 adds 10.
                int decoTop = viewInfo.offsetY + (viewInfo.height - decoView.getHeight())/2;
                ((FrameLayout.LayoutParams)layoutParams).leftMargin = decoLeft;
                ((FrameLayout.LayoutParams)layoutParams).topMargin = decoTop;
                decoView.requestLayout();
                // A second one-shot listener reveals the view once the requestLayout pass has
                // placed it.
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
