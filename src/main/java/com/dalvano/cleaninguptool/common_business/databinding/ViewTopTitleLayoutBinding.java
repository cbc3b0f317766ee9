/*
 * Typed access to the shared title bar: back button, title text and select-all check box. bind
 * attaches to a view already inflated from view_top_title_layout and inflate creates one; the
 * overloads without a component pass DataBindingUtil's default component and end in the deprecated
 * overloads, which cast what ViewDataBinding's shared bind or inflateInternal returns for this
 * layout id. ActivityAgreementBinding, for one, reaches this bar as its nested viewTitleLayout.
 */
package com.dalvano.cleaninguptool.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.common_business.R;

/**
 * Typed view references for view_top_title_layout, the title bar that other layouts include.
 * cbAllChoose starts gone; only pages with a select-all show it.
 */
public abstract class ViewTopTitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAllChoose;
    @NonNull
    public final ImageView ivBlackBtn;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in field order (check box, back button, title), not slot order; the subclass
     * maps its slots 3, 1 and 2 onto these parameters.
     */
    public ViewTopTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAllChoose, ImageView ivBlackBtn, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAllChoose = cbAllChoose;
        this.ivBlackBtn = ivBlackBtn;
        this.tvTitle = tvTitle;
    }

    /**
     * Only valid for a view inflated from view_top_title_layout; a view from another layout does
     * not yield this binding type.
     */
    public static ViewTopTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // With attachToParent false the parent only supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTopTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper returns ViewTopTitleLayoutBindingImpl for this layout
        // id.
        return (ViewTopTitleLayoutBinding)bind(component, view, R.layout.view_top_title_layout);
    }

    @Deprecated
    @NonNull
    public static ViewTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewTopTitleLayoutBinding)inflateInternal(inflater, R.layout.view_top_title_layout, parent, attachToParent, component);
    }

    @NonNull
    public static ViewTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return (ViewTopTitleLayoutBinding)inflateInternal(inflater, R.layout.view_top_title_layout, null, false, component);
    }
}
