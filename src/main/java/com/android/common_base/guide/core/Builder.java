package com.android.common_base.guide.core;

import android.app.Activity;

import com.android.common_base.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a guide's settings and pages; build() makes its Controller.
 */
public class Builder {
    final Activity activity;
    /** Names the guide for counting how often it was shown; null means no limit. */
    String label;
    int showCounts = 1;
    final List<GuidePage> guidePages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * How many times the guide with this label is shown at most, counted across launches.
     */
    public Builder setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    /**
     * Pages are shown in the order they are added.
     */
    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public Controller build() {
        return new Controller(this);
    }
}
