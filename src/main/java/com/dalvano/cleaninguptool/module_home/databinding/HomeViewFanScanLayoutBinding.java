/*
 * Gives typed access to the two image views of the fan scan layout, ivBallBorder and ivFan, and
 * static factories that inflate or bind that layout. Each factory ends in the library's
 * inflateInternal or bind with this layout's resource id, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The views are passed in already found and
 * kept in final fields.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_home.R;

@SuppressWarnings("unused")
public abstract class HomeViewFanScanLayoutBinding extends ViewDataBinding {

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observed fields.
     */
    public HomeViewFanScanLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBallBorder,
                                        ImageView ivFan) {
        super(bindingComponent, root, localFieldCount);
        this.ivBallBorder = ivBallBorder;
        this.ivFan = ivFan;
    }

    @Deprecated
    public static HomeViewFanScanLayoutBinding bind(@NonNull View v, @Nullable Object dataBindingComponent) {
        // The layout id selects the binding for the view, and the general ViewDataBinding result
        // is cast to this type.
        return (HomeViewFanScanLayoutBinding) bind(dataBindingComponent, v, R.layout.home_view_fan_scan_layout);
    }

    @NonNull
    @Deprecated
    public static HomeViewFanScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot false, root supplies layout params only and does not receive the view.
        return (HomeViewFanScanLayoutBinding) inflateInternal(inflater, R.layout.home_view_fan_scan_layout, root, attachToRoot, dataBindingComponent);
    }

    public static HomeViewFanScanLayoutBinding bind(@NonNull View v) {
        // Uses the default component with the two-argument bind.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeViewFanScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component with the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final ImageView ivBallBorder;
    @NonNull
    public final ImageView ivFan;

    @NonNull
    public static HomeViewFanScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeViewFanScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // null and false keep the inflated view unparented and unattached.
        return (HomeViewFanScanLayoutBinding) inflateInternal(inflater, R.layout.home_view_fan_scan_layout, null, false, dataBindingComponent);
    }
}
