/*
 * Fills the scan screen binding from a four-slot array. Slot 0 is the root LinearLayout, slot 1 is
 * the included scan detection binding, and slots 2 and 3 are the iv_black_btn image and the junk
 * list found by id. It declares no variables, so executing bindings only runs the included
 * binding. Dirty state is a long of flags guarded by the instance lock. invalidateAll and change
 * events from the included binding set bits, executeBindings clears them, and hasPendingBindings
 * checks both this binding and the child.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.module_home.BR;
import com.dalvano.cleaninguptool.module_home.R;

public class HomeFragmentCleanUpScanBindingImpl extends HomeFragmentCleanUpScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 covers slots 0 to 3 and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) includes home_view_scan_detection_layout at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"home_view_scan_detection_layout"},
            new int[] {1},
            new int[] {R.layout.home_view_scan_detection_layout});
        sViewsWithIds = new SparseIntArray();
        // iv_black_btn goes to slot 2 and rv_junk to slot 3, and the constructor reads exactly
        // those indexes.
        sViewsWithIds.put(R.id.iv_black_btn, 2);
        sViewsWithIds.put(R.id.rv_junk, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeFragmentCleanUpScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeFragmentCleanUpScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: ivBlackBtn from slot 2, rvJunk
        // from slot 3, then the included binding from slot 1. The 1 is the single observed local
        // field, the included binding, with local id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (HomeViewScanDetectionLayoutBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the scan detection binding as contained in this one, so its rebinds are driven
        // from here.
        setContainedBinding(this.viewScanDetectionLayout);
        setRootTag(root);
        // Requests the first rebind. invalidateAll replaces the dirty field's all-ones starting
        // value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets only flag 1. The included binding is invalidated by its own call below.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately from this
        // binding.
        viewScanDetectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only after this binding's lock has been released and its own flags
        // were found to be zero.
        if (viewScanDetectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner as this one.
        viewScanDetectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the scan detection binding, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewScanDetectionLayout((HomeViewScanDetectionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewScanDetectionLayout(HomeViewScanDetectionLayoutBinding ViewScanDetectionLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. Other field ids change no flags and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the child runs, so a change that arrives during the child's
        // pass sets a new flag and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewScanDetectionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewScanDetectionLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
