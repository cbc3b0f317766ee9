/*
 * Gives typed access to the about-app layout's logo, name text, version text and included title
 * bar. Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.my_activity_about_app, passing the default component when none is given. The concrete
 * object is built by the mapper and cast here, and the subclass supplies the views from its mapped
 * bindings array.
 */
package com.dalvano.cleaninguptool.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;
import com.dalvano.cleaninguptool.module_my.R;

public abstract class MyActivityAboutAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final ViewTopTitleLayoutBinding viewTitleLayout;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1,
     * for the included title binding.
     */
    public MyActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TextView tvAppName, TextView tvAppVersion, ViewTopTitleLayoutBinding viewTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
        this.viewTitleLayout = viewTitleLayout;
    }

    public static MyActivityAboutAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the runtime reach the mapper entry, which checks the view's tag
        // before building the Impl that this cast expects.
        return (MyActivityAboutAppBinding)bind(component, view, R.layout.my_activity_about_app);
    }

    @Deprecated
    @NonNull
    public static MyActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (MyActivityAboutAppBinding)inflateInternal(inflater, R.layout.my_activity_about_app, parent, attachToParent, component);
    }

    @NonNull
    public static MyActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes a null parent and false for attach, so the root is inflated without parent layout
        // params and the caller must add it to a container.
        return (MyActivityAboutAppBinding)inflateInternal(inflater, R.layout.my_activity_about_app, null, false, component);
    }
}
