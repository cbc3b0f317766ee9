/*
 * Gives typed access to the exit dialog's cancel and confirm text views, either by attaching to a
 * view already inflated from dialog_exit_app (bind) or by inflating that layout (inflate). Each
 * overload without a component fills in DataBindingUtil's default component and delegates to a
 * deprecated overload, which hands the layout id to ViewDataBinding's shared bind or
 * inflateInternal and casts the binding that comes back.
 */
package com.dalvano.cleaninguptool.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.common_business.R;

/**
 * Binding for dialog_exit_app. It holds the two buttons, the only views with ids.
 */
public abstract class DialogExitAppBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancelBtn;
    @NonNull
    public final TextView tvConfirmBtn;

    /**
     * Subclasses pass in the two button views already found in the inflated tree; _localFieldCount
     * is how many observable fields the subclass watches.
     */
    public DialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancelBtn, TextView tvConfirmBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancelBtn = tvCancelBtn;
        this.tvConfirmBtn = tvConfirmBtn;
    }

    public static DialogExitAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // With attachToParent false the parent only supplies layout params, and the caller adds
        // the root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExitAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_exit_app.
        return (DialogExitAppBinding)bind(component, view, R.layout.dialog_exit_app);
    }

    @Deprecated
    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DialogExitAppBinding)inflateInternal(inflater, R.layout.dialog_exit_app, parent, attachToParent, component);
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (DialogExitAppBinding)inflateInternal(inflater, R.layout.dialog_exit_app, null, false, component);
    }
}
