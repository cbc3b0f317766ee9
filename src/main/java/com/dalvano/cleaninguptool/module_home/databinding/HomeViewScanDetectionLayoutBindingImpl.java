/*
 * Concrete binding for the scan detection panel, which pulls thirteen views with ids and the root
 * out of the inflated tree in one mapBindings pass. The constructor reorders those slots into the
 * base class's parameter order, attaches itself to the root and marks itself dirty. Because no
 * data is bound, the later rebind only resets mDirtyFlags. The same single-flag pattern means
 * hasPendingBindings turns true after each invalidateAll and false again once executeBindings
 * runs.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.common_base.ui.view.ShiftyTextview;
import com.dalvano.cleaninguptool.module_home.R;
import com.dalvano.cleaninguptool.module_home.ui.view.WaterView;

public class HomeViewScanDetectionLayoutBindingImpl extends HomeViewScanDetectionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes stays null because this layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 13, with the root at 0. The count of 14 at
        // mapBindings is the highest slot plus one.
        sViewsWithIds.put(R.id.cl_scan_layout, 1);
        sViewsWithIds.put(R.id.cl_ball_border_layout, 2);
        sViewsWithIds.put(R.id.iv_ball_border, 3);
        sViewsWithIds.put(R.id.iv_scan_fan, 4);
        sViewsWithIds.put(R.id.stv_scan_memory, 5);
        sViewsWithIds.put(R.id.stv_display_memory, 6);
        sViewsWithIds.put(R.id.tv_memory_use_tips, 7);
        sViewsWithIds.put(R.id.tv_memory_use_content, 8);
        sViewsWithIds.put(R.id.btn_clean_up, 9);
        sViewsWithIds.put(R.id.water_view1, 10);
        sViewsWithIds.put(R.id.water_view2, 11);
        sViewsWithIds.put(R.id.water_view3, 12);
        sViewsWithIds.put(R.id.water_view4, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeViewScanDetectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeViewScanDetectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order: btnCleanUp comes first
        // but lives in slot 9, and stvDisplayMemory in slot 6 is passed before stvScanMemory in
        // slot 5. A slot swapped between two views of the same type would still cast without
        // error, so each index must be checked against sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ShiftyTextview) bindings[6]
            , (ShiftyTextview) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (WaterView) bindings[10]
            , (WaterView) bindings[11]
            , (WaterView) bindings[12]
            , (WaterView) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before a rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag is used because this binding stores no variables and watches no
                // fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this reads true from construction until
            // executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
