/*
 * Holds typed, final references to the two id-bearing views of activity_main and provides the
 * static bind and inflate entry points that produce its concrete binding. Each entry point without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin calls the ViewDataBinding helpers with R.layout.activity_main, so the library chooses the
 * subclass, and then casts the result to this type. The fields are set once in the constructor and
 * stay the same for the binding's lifetime.
 */
package com.dalvano.cleaninguptool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View references for activity_main: the container the tab fragments are added to, and the bottom
 * tab bar. No variables are bound.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFragmentLayout;
    @NonNull
    public final TabLayout tlMainTab;

    /**
     * Called only by the subclass after it has found the views, with _localFieldCount set to the
     * number of observable slots the base class should track, which is 0 for this layout.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFragmentLayout, TabLayout tlMainTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragmentLayout = flFragmentLayout;
        this.tlMainTab = tlMainTab;
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to parent. With false, parent only
     * supplies layout params, and a null parent gives none.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper returns ActivityMainBindingImpl for this layout id.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a
     * hierarchy itself, for example through setContentView.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // The null parent and false flag mean the root is returned detached and without layout
        // params.
        return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
