package com.android.common_base.guide;

import android.app.Activity;

import com.android.common_base.guide.core.Builder;

/**
 * 新手引导: pages that dim the screen over the activity's content, leave highlighted areas clear
 * and show a layout of hints.
 * <pre>
 * NewbieGuide.with(activity).setLabel("guide_first").setShowCounts(1)
 *         .addGuidePage(GuidePage.newInstance().addHighLightWithOptions(rectF, shape, options)
 *                 .setLayoutRes(layout))
 *         .build().show();
 * </pre>
 */
public class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
