/*
 * Each public overload without a component fills in DataBindingUtil's default component and
 * delegates to a deprecated overload, which passes the activity_agreement layout id to
 * ViewDataBinding's shared bind or inflateInternal and casts the returned binding. The title bar
 * is not a plain view here but a full ViewTopTitleLayoutBinding, so its back button, title and
 * check box are reached through viewTitleLayout.
 */
package com.dalvano.cleaninguptool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.R;
import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;

/**
 * Typed view references for activity_agreement. viewTitleLayout is the nested binding of the
 * included title bar, and wvAgreement shows the agreement page. Instances come from bind or
 * inflate below.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
    @NonNull
    public final ViewTopTitleLayoutBinding viewTitleLayout;
    @NonNull
    public final WebView wvAgreement;

    /**
     * The subclass passes 1 as _localFieldCount: the nested title binding is the one observed
     * field, at local id 0.
     */
    public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewTopTitleLayoutBinding viewTitleLayout, WebView wvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTitleLayout = viewTitleLayout;
        this.wvAgreement = wvAgreement;
    }

    /**
     * Attaches to a view already inflated from activity_agreement, using DataBindingUtil's default
     * component.
     */
    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // With attachToParent false the parent only supplies layout params, and the caller adds
        // the root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper returns ActivityAgreementBindingImpl for this layout
        // id.
        return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityAgreementBinding)inflateInternal(inflater, R.layout.activity_agreement, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return (ActivityAgreementBinding)inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }
}
