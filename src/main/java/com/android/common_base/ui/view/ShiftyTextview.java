package com.android.common_base.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.common_base.ui.widget.CustomVerticalCenterSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A TextView that counts from one number to another over a duration, e.g. "0%" up to "90%".
 * The shown number keeps as many decimals as the longer of the two number strings, so "0" to
 * "100" counts in whole numbers.
 */
public class ShiftyTextview extends AppCompatTextView {

    public interface OnTextChangeListener {
        /** The count has started; the first number is shown. */
        void onStart();

        /**
         * The shown number changed. When counting whole numbers every number on the way is
         * reported once, even if a frame skips over it, and the last call carries the end value.
         */
        void onChange(float value);

        /** The end value is shown. Not called after stopAnimator. */
        void onEnd();
    }

    private static final long DEFAULT_DURATION = 1000L;

    private String numberStart = "0";
    private String numberEnd = "0";
    private String postfixString = "";
    /** Postfix size in sp; 0 draws the postfix at the text size. */
    private int postfixTextSize = 0;
    private long duration = DEFAULT_DURATION;

    private ValueAnimator animator;
    private OnTextChangeListener onTextChangeListener;
    /** Decimals of the shown number. */
    private int scale = 0;
    /** The number shown last, null before the first frame. */
    private BigDecimal lastShown;

    public ShiftyTextview(Context context) {
        super(context);
    }

    public ShiftyTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShiftyTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getPostfixString() {
        return postfixString;
    }

    /**
     * Text shown after the number, e.g. "%". Applies to the next count.
     */
    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Length of one count in ms. Applies to the next count.
     */
    public void setDuration(long duration) {
        this.duration = Math.max(0L, duration);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * Counts from number1 to number2 with the current postfix and duration. A count already
     * running is stopped first.
     */
    public void setNumberString(String number1, String number2) {
        numberStart = number1;
        numberEnd = number2;
        startAnimator();
    }

    /**
     * Counts from number1 to number2, showing postfixString after the number at postfixTextSize
     * sp (vertically centred on the number), over duration ms.
     */
    public void setNumberString(String number1, String number2, String postfixString,
                                int postfixTextSize, long duration) {
        setPostfixString(postfixString);
        this.postfixTextSize = postfixTextSize;
        setDuration(duration);
        setNumberString(number1, number2);
    }

    /**
     * Stops the count where it is, without calling onEnd.
     */
    public void stopAnimator() {
        if (animator != null) {
            // Listeners go first, so cancelling does not report an end.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void startAnimator() {
        stopAnimator();
        final BigDecimal start = parse(numberStart);
        final BigDecimal end = parse(numberEnd);
        scale = Math.max(Math.max(start.scale(), end.scale()), 0);
        lastShown = null;

        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(start.floatValue(), end.floatValue());
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The last frame shows the end string's exact value, free of float rounding.
                BigDecimal value = animation.getAnimatedFraction() >= 1f
                        ? end.setScale(scale, RoundingMode.DOWN)
                        : new BigDecimal((Float) animation.getAnimatedValue()).setScale(scale, RoundingMode.DOWN);
                showValue(start, end, value);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                showText(start.setScale(scale, RoundingMode.DOWN));
                if (onTextChangeListener != null) {
                    onTextChangeListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == valueAnimator) {
                    animator = null;
                }
                showValue(start, end, end.setScale(scale, RoundingMode.DOWN));
                if (onTextChangeListener != null) {
                    onTextChangeListener.onEnd();
                }
            }
        });
        animator = valueAnimator;
        valueAnimator.start();
    }

    /**
     * Shows value and reports it if it differs from the last one shown. Whole numbers skipped
     * since the last frame are reported one by one.
     */
    private void showValue(BigDecimal start, BigDecimal end, BigDecimal value) {
        if (lastShown != null && lastShown.compareTo(value) == 0) {
            return;
        }
        showText(value);
        if (scale == 0 && lastShown != null) {
            BigDecimal step = end.compareTo(start) >= 0 ? BigDecimal.ONE : BigDecimal.ONE.negate();
            BigDecimal next = lastShown.add(step);
            while (next.compareTo(value) * step.signum() < 0) {
                notifyChange(next);
                next = next.add(step);
            }
        }
        lastShown = value;
        notifyChange(value);
    }

    private void notifyChange(BigDecimal value) {
        if (onTextChangeListener != null) {
            onTextChangeListener.onChange(value.floatValue());
        }
    }

    private void showText(BigDecimal value) {
        String number = value.toPlainString();
        if (TextUtils.isEmpty(postfixString)) {
            setText(number);
            return;
        }
        if (postfixTextSize <= 0) {
            setText(number + postfixString);
            return;
        }
        SpannableString text = new SpannableString(number + postfixString);
        int sizePx = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, postfixTextSize,
                getResources().getDisplayMetrics()) + 0.5f);
        text.setSpan(new CustomVerticalCenterSpan(sizePx, getCurrentTextColor()), number.length(),
                text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    /**
     * Unreadable numbers, such as "null", count as 0.
     */
    private static BigDecimal parse(String number) {
        if (number == null) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(number.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
