/*
 * Gives typed access to the views of the child video card layout (a checkbox, a card, an image and
 * two text views) and static factories that inflate or bind that layout. Every factory ends in the
 * library's inflateInternal or bind with this layout's resource id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor receives views
 * already found in the inflated tree and keeps them in final fields, so a binding's view
 * references never change after it is built.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_home.R;

@SuppressWarnings("unused")
public abstract class HomeItemDuplicateFilesListChildVideosLayoutBinding extends ViewDataBinding {

    /**
     * localFieldCount tells ViewDataBinding how many observed fields to track; the Impl in this
     * package passes 0 because this layout observes nothing.
     */
    public HomeItemDuplicateFilesListChildVideosLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                                              CheckBox cbChoose, CardView cvVideoLayout, ImageView ivImg,
                                                              TextView tvSize, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.cbChoose = cbChoose;
        this.cvVideoLayout = cvVideoLayout;
        this.ivImg = ivImg;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }

    @Deprecated
    public static HomeItemDuplicateFilesListChildVideosLayoutBinding bind(@NonNull View v, @Nullable Object dataBindingComponent) {
        // The layout id tells the library which binding to build for the view; the result comes
        // back as ViewDataBinding and is cast down.
        return (HomeItemDuplicateFilesListChildVideosLayoutBinding) bind(dataBindingComponent, v, R.layout.home_item_duplicate_files_list_child_videos_layout);
    }

    @NonNull
    @Deprecated
    public static HomeItemDuplicateFilesListChildVideosLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // When attachToRoot is false, root only supplies layout params to the new view and does
        // not receive it as a child.
        return (HomeItemDuplicateFilesListChildVideosLayoutBinding) inflateInternal(inflater, R.layout.home_item_duplicate_files_list_child_videos_layout, root, attachToRoot, dataBindingComponent);
    }

    public static HomeItemDuplicateFilesListChildVideosLayoutBinding bind(@NonNull View v) {
        // Same as the two-argument bind, using the default component.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemDuplicateFilesListChildVideosLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final CheckBox cbChoose;
    @NonNull
    public final CardView cvVideoLayout;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTime;

    @NonNull
    public static HomeItemDuplicateFilesListChildVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeItemDuplicateFilesListChildVideosLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Passes null and false so the new view is neither parented nor attached.
        return (HomeItemDuplicateFilesListChildVideosLayoutBinding) inflateInternal(inflater, R.layout.home_item_duplicate_files_list_child_videos_layout, null, false, dataBindingComponent);
    }
}
