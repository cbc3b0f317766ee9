/*
 * Holds typed references to the seven id-bearing views of activity_welcome, together with the
 * static factories that inflate or bind that layout. The short factories fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the component-taking overloads. Those
 * overloads hand R.layout.activity_welcome to the ViewDataBinding helpers and cast what comes
 * back. Callers reach both page containers and their children through these fields, which only the
 * constructor assigns.
 */
package com.dalvano.cleaninguptool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.R;

/**
 * View references for activity_welcome. It has two pages: the loading page with its progress bar,
 * and the start page with the agreement text, its check box, the Start button and the error tip.
 * No variables are bound.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final CheckBox cbStartChoose;
    @NonNull
    public final ConstraintLayout clLoadingLayout;
    @NonNull
    public final ConstraintLayout clStartLayout;
    @NonNull
    public final SeekBar sbLoading;
    @NonNull
    public final TextView tvStartAgreementTips;
    @NonNull
    public final TextView tvStartErrorTips;

    /**
     * The views arrive in field-name order, not layout order, and the subclass takes each from its
     * mapBindings slot. A view added to the layout therefore needs both a parameter here and a
     * slot in the subclass's id table.
     */
    public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, CheckBox cbStartChoose, ConstraintLayout clLoadingLayout, ConstraintLayout clStartLayout, SeekBar sbLoading, TextView tvStartAgreementTips, TextView tvStartErrorTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.cbStartChoose = cbStartChoose;
        this.clLoadingLayout = clLoadingLayout;
        this.clStartLayout = clStartLayout;
        this.sbLoading = sbLoading;
        this.tvStartAgreementTips = tvStartAgreementTips;
        this.tvStartErrorTips = tvStartErrorTips;
    }

    /**
     * Binds an already inflated view. Its tag must be "layout/activity_welcome_0", or the mapper
     * throws IllegalArgumentException.
     */
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is false, parent is used only for layout params and the returned root is
     * still detached. When it is true, the root is added to parent during inflation.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper returns ActivityWelcomeBindingImpl for this layout id.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }

    /**
     * The layout id tells the library which concrete binding to build. The cast relies on that
     * class extending this one.
     */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityWelcomeBinding)inflateInternal(inflater, R.layout.activity_welcome, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so the root has no layout params from a container until it is
     * attached.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Same as the parent-taking overload with a null parent and attachToParent false.
        return (ActivityWelcomeBinding)inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }
}
