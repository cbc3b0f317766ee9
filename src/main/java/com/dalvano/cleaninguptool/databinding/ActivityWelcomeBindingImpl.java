/*
 * Builds the activity_welcome binding from one walk of the inflated view tree. mapBindings fills
 * an eight-slot array from sViewsWithIds. The private constructor then passes slots 1 to 7 to the
 * parent in its parameter order, keeps slot 0 as the root layout, tags the root with this binding
 * and marks it dirty. A single flag tracks pending work: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it. No view values are written because the layout declares
 * no variables.
 */
package com.dalvano.cleaninguptool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is the root and 1 to 7 are the id-bearing views, so mapBindings is sized 8.
        sViewsWithIds.put(R.id.cl_loading_layout, 1);
        sViewsWithIds.put(R.id.sb_loading, 2);
        sViewsWithIds.put(R.id.cl_start_layout, 3);
        sViewsWithIds.put(R.id.cb_start_choose, 4);
        sViewsWithIds.put(R.id.tv_start_agreement_tips, 5);
        sViewsWithIds.put(R.id.tv_start_error_tips, 6);
        sViewsWithIds.put(R.id.btn_start, 7);
    }
    /**
     * -1L sets all 64 bits. The constructor's invalidateAll replaces this with 1 before any rebind
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number must match sViewsWithIds: btnStart is slot 7, cbStartChoose slot 4, the
        // loading and start layouts slots 1 and 3, the SeekBar slot 2, and the two tip texts slots
        // 5 and 6. A mismatch gives a ClassCastException or hands a field the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (CheckBox) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (SeekBar) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the scheduled pass runs once and, here, only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so invalidation and the rebind
        // pass see a consistent value even from different threads.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
