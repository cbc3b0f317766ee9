/*
 * Gives typed access to the views of the "others" group layout (a barrier, a select-all checkbox,
 * a RecyclerView and a count text view) and static factories that inflate or bind it. Each factory
 * routes to the library's inflateInternal or bind with this layout's resource id, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). Views are
 * passed in already located and stored in final fields, so they are fixed for the life of the
 * binding.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.module_home.R;

@SuppressWarnings("unused")
public abstract class HomeItemDuplicateFilesListOthersLayoutBinding extends ViewDataBinding {

    /**
     * The Impl in this package passes 0 for localFieldCount since nothing in this layout is
     * observed.
     */
    public HomeItemDuplicateFilesListOthersLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                                         Barrier barrier, CheckBox cbAllChoose, RecyclerView rvOthers,
                                                         TextView tvNumber) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.cbAllChoose = cbAllChoose;
        this.rvOthers = rvOthers;
        this.tvNumber = tvNumber;
    }

    @Deprecated
    public static HomeItemDuplicateFilesListOthersLayoutBinding bind(@NonNull View v,
                                                                     @Nullable Object dataBindingComponent) {
        // The layout id lets the library choose the binding for the view; the general
        // ViewDataBinding it returns is cast to this type.
        return (HomeItemDuplicateFilesListOthersLayoutBinding)
                bind(dataBindingComponent, v, R.layout.home_item_duplicate_files_list_others_layout);
    }

    @NonNull
    @Deprecated
    public static HomeItemDuplicateFilesListOthersLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                                        @Nullable Object dataBindingComponent) {
        // With attachToRoot false, root is consulted only for layout params and the new view is
        // not added to it.
        return (HomeItemDuplicateFilesListOthersLayoutBinding) inflateInternal(inflater,
                R.layout.home_item_duplicate_files_list_others_layout, root, attachToRoot, dataBindingComponent);
    }

    public static HomeItemDuplicateFilesListOthersLayoutBinding bind(@NonNull View v) {
        // Forwards to the two-argument bind with the default component.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemDuplicateFilesListOthersLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CheckBox cbAllChoose;
    @NonNull
    public final RecyclerView rvOthers;
    @NonNull
    public final TextView tvNumber;

    @NonNull
    public static HomeItemDuplicateFilesListOthersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root view without parent layout params until it
        // is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeItemDuplicateFilesListOthersLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object dataBindingComponent) {
        // null and false keep the inflated view unparented and unattached.
        return (HomeItemDuplicateFilesListOthersLayoutBinding) inflateInternal(inflater,
                R.layout.home_item_duplicate_files_list_others_layout, null, false, dataBindingComponent);
    }
}
