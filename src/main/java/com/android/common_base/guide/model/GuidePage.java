/*
 * Holds one guide page's settings, filled by chained setters and read by GuideLayout when it draws
 * and handles taps.
 */
package com.android.common_base.guide.model;

import android.graphics.RectF;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a guide: its highlights and the layout shown over the dimmed screen.
 */
public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    /**
     * Stays 0 until set, which GuideLayout takes as no layout to inflate.
     */
    private int layoutRes;
    /** A tap outside the highlights dismisses the page. */
    private boolean everywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(RectF rectF, HighLight.Shape shape, HighlightOptions options) {
        // Round is passed as 0, so a ROUND_RECTANGLE highlight added here always gets
        // GuideLayout's default corner radius.
        highLights.add(new HighLight(rectF, shape, 0, options));
        return this;
    }

    public GuidePage setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public List<HighLight> getHighLights() {
        // Returns the list itself, not a copy. GuideLayout iterates it on each draw and each tap.
        return highLights;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }
}
