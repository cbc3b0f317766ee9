/*
 * Exposes the one id-bearing view of view_guide_page_layout, clGuideLayout, and provides the
 * static factories for that layout. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to overloads that call the ViewDataBinding helpers with
 * R.layout.view_guide_page_layout and cast the result to this type. The field is final and
 * assigned only in the constructor.
 */
package com.dalvano.cleaninguptool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.R;

/**
 * View references for view_guide_page_layout, shared by GuideFragment and VPNProtectionTipsDialog.
 * clGuideLayout is the tappable guide area. No variables are bound.
 */
public abstract class ViewGuidePageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGuideLayout;

    /**
     * Only the subclass calls this, after locating clGuideLayout in the inflated tree.
     */
    public ViewGuidePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGuideLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGuideLayout = clGuideLayout;
    }

    /**
     * The view must be the root of an inflated view_guide_page_layout that still carries its
     * layout tag. Any other view makes the lookup fail.
     */
    public static ViewGuidePageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a container such as a fragment's parent, pass attachToParent false so that the host
     * attaches the returned root itself.
     */
    @NonNull
    public static ViewGuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGuidePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper returns ViewGuidePageLayoutBindingImpl for this layout
        // id.
        return (ViewGuidePageLayoutBinding)bind(component, view, R.layout.view_guide_page_layout);
    }

    @Deprecated
    @NonNull
    public static ViewGuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewGuidePageLayoutBinding)inflateInternal(inflater, R.layout.view_guide_page_layout, parent, attachToParent, component);
    }

    /**
     * Returns a detached root with no layout params from a parent.
     */
    @NonNull
    public static ViewGuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (ViewGuidePageLayoutBinding)inflateInternal(inflater, R.layout.view_guide_page_layout, null, false, component);
    }
}
