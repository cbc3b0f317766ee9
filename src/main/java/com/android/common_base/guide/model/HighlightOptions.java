package com.android.common_base.guide.model;

import android.view.View;

/**
 * Extra settings of a highlight.
 */
public class HighlightOptions {
    /** Runs when the highlighted area is tapped; the view passed is the guide view. */
    public View.OnClickListener onClickListener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
