package com.lorvonor;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places a guide decoration (a layout resource or a ready view) next to a target view. Each
 * subclass picks the side; offset is the gap in px between target and decoration.
 */
public abstract class LayoutStyle {
    /** Layout inflated when no decoView was given. */
    protected int layoutRes;
    /** The decoration; inflated from layoutRes on first show when null. */
    protected View decoView;
    protected int offset;
    protected int gravity;

    public LayoutStyle(int layoutRes, int offset) {
        this.layoutRes = layoutRes;
        this.offset = offset;
    }

    public LayoutStyle(int layoutRes) {
        this(layoutRes, 0);
    }

    public LayoutStyle(View decoView, int gravity) {
        this.decoView = decoView;
        this.gravity = gravity;
    }

    public LayoutStyle(View decoView) {
        this(decoView, Gravity.NO_GRAVITY);
    }

    /**
     * Adds the decoration to targetGroup, placed against the target described by viewInfo.
     * targetGroup must be a FrameLayout, as the styles set FrameLayout margins.
     */
    public abstract void showDecorationOnScreen(ViewInfo viewInfo, ViewGroup targetGroup);
}
