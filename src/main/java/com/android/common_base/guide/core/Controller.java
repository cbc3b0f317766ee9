package com.android.common_base.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.common_base.guide.model.GuidePage;
import com.android.common_base.sp.DefaultPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a guide's pages one after another on top of the activity's content view, and removes
 * them.
 */
public class Controller {
    private static final String KEY_SHOW_COUNT = "NEWBIE_GUIDE_SHOW_COUNT_";

    private final Activity activity;
    private final String label;
    private final int showCounts;
    private final List<GuidePage> guidePages;

    private FrameLayout parentView;
    private GuideLayout currentLayout;
    private int currentIndex = -1;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.showCounts = builder.showCounts;
        this.guidePages = new ArrayList<>(builder.guidePages);
    }

    /**
     * Shows the first page. Does nothing when there is no activity or page, when the guide is
     * already showing, or when a labelled guide has been shown showCounts times; each showing
     * of a labelled guide is counted.
     */
    public void show() {
        if (activity == null || activity.isFinishing() || guidePages.isEmpty() || currentLayout != null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(DefaultPreference.SP_NAME, Context.MODE_PRIVATE);
        if (label != null) {
            int shown = sp.getInt(KEY_SHOW_COUNT + label, 0);
            if (shown >= showCounts) {
                return;
            }
            sp.edit().putInt(KEY_SHOW_COUNT + label, shown + 1).apply();
        }
        parentView = content;
        showPage(0);
    }

    /**
     * Removes the guide; the remaining pages are not shown.
     */
    public void remove() {
        if (currentLayout != null && parentView != null) {
            parentView.removeView(currentLayout);
        }
        currentLayout = null;
        currentIndex = -1;
    }

    /**
     * The current page was dismissed: shows the next one, or removes the guide after the last.
     */
    void onPageDismissed() {
        if (currentIndex + 1 < guidePages.size()) {
            showPage(currentIndex + 1);
        } else {
            remove();
        }
    }

    private void showPage(int index) {
        if (currentLayout != null) {
            parentView.removeView(currentLayout);
        }
        currentIndex = index;
        currentLayout = new GuideLayout(activity, guidePages.get(index), this);
        parentView.addView(currentLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
