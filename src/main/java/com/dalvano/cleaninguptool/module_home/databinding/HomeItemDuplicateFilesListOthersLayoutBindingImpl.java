/*
 * Builds the "others" group binding from an inflated tree and runs the dirty-flag cycle without
 * any variables to bind. mapBindings fills an array by the slots in sViewsWithIds, the constructor
 * passes those views to the base class, records itself on the root and marks itself dirty, and
 * executeBindings only resets the flag.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.module_home.R;

public class HomeItemDuplicateFilesListOthersLayoutBindingImpl extends HomeItemDuplicateFilesListOthersLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root ConstraintLayout, so the four id'd views take slots 1 to 4;
        // tv_number, for example, goes to slot 1 and becomes tvNumber.
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.cb_all_choose, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.rv_others, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeItemDuplicateFilesListOthersLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the array for the root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeItemDuplicateFilesListOthersLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow base parameter order: barrier from slot 3, cbAllChoose from 2, rvOthers
        // from 4, tvNumber from 1.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (CheckBox) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag in the mapping below and marks a full rebind as due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing here can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the binding does, as no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
