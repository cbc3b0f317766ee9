/*
 * Gives typed access to the duplicate-videos group layout: a barrier, a select-all checkbox, a
 * "more" image, a count text view, and two nested child video card bindings for its two included
 * cards. Static factories inflate or bind the layout through the library's inflateInternal or bind
 * with this layout's resource id, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor receives views and nested bindings
 * already built and stores them in final fields.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_home.R;

@SuppressWarnings("unused")
public abstract class HomeItemDuplicateFilesListVideosLayoutBinding extends ViewDataBinding {

    /**
     * The Impl in this package passes 2 for localFieldCount, one for each nested child binding it
     * observes.
     */
    public HomeItemDuplicateFilesListVideosLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                                         Barrier barrier, CheckBox cbAllChoose, ImageView ivMore,
                                                         TextView tvNumber, HomeItemDuplicateFilesListChildVideosLayoutBinding viewFirstLayout,
                                                         HomeItemDuplicateFilesListChildVideosLayoutBinding viewSecondLayout) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.cbAllChoose = cbAllChoose;
        this.ivMore = ivMore;
        this.tvNumber = tvNumber;
        this.viewFirstLayout = viewFirstLayout;
        this.viewSecondLayout = viewSecondLayout;
    }

    @Deprecated
    public static HomeItemDuplicateFilesListVideosLayoutBinding bind(@NonNull View v, @Nullable Object dataBindingComponent) {
        // The layout id selects the binding for the view, and the general result is cast to this
        // type.
        return (HomeItemDuplicateFilesListVideosLayoutBinding) bind(dataBindingComponent, v, R.layout.home_item_duplicate_files_list_videos_layout);
    }

    @NonNull
    @Deprecated
    public static HomeItemDuplicateFilesListVideosLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // If attachToRoot is false, root only provides layout params and does not get the view as
        // a child.
        return (HomeItemDuplicateFilesListVideosLayoutBinding) inflateInternal(inflater, R.layout.home_item_duplicate_files_list_videos_layout, root, attachToRoot, dataBindingComponent);
    }

    public static HomeItemDuplicateFilesListVideosLayoutBinding bind(@NonNull View v) {
        // Delegates to the two-argument bind using the default component.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemDuplicateFilesListVideosLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CheckBox cbAllChoose;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvNumber;
    /**
     * Binding of the first included child card; its root view sits inside this layout.
     */
    @NonNull
    public final HomeItemDuplicateFilesListChildVideosLayoutBinding viewFirstLayout;
    /**
     * Binding of the second included child card, built from the same child layout as
     * viewFirstLayout.
     */
    @NonNull
    public final HomeItemDuplicateFilesListChildVideosLayoutBinding viewSecondLayout;

    @NonNull
    public static HomeItemDuplicateFilesListVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params come only once the view is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeItemDuplicateFilesListVideosLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // null and false leave the view unparented and unattached.
        return (HomeItemDuplicateFilesListVideosLayoutBinding) inflateInternal(inflater, R.layout.home_item_duplicate_files_list_videos_layout, null, false, dataBindingComponent);
    }
}
