package com.dalvano.cleaninguptool.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.module_home.BR;
import com.dalvano.cleaninguptool.module_home.R;

public class HomeFragmentMainBindingImpl extends HomeFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 2, the include, is a child of slot 1, the CoordinatorLayout tagged binding_1, not of
        // the root.
        sIncludes.setIncludes(1, 
            new String[] {"home_view_scan_detection_layout"},
            new int[] {2},
            new int[] {R.layout.home_view_scan_detection_layout});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3; slot 1 is found by its tag and slot 2 is the include.
        sViewsWithIds.put(R.id.cl_switch_layout, 3);
        sViewsWithIds.put(R.id.iv_protection, 4);
        sViewsWithIds.put(R.id.switch_vpn, 5);
        sViewsWithIds.put(R.id.rv_more_operation, 6);
        sViewsWithIds.put(R.id.iv_sliding_down, 7);
        sViewsWithIds.put(R.id.iv_sliding_up, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (CoordinatorLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[6]
            , (SwitchCompat) bindings[5]
            , (HomeViewScanDetectionLayoutBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tag has been read by mapBindings and is cleared like the root's.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.viewScanDetectionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets only flag 1. The included binding is invalidated by its own call below.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding counts as pending here too.
        if (viewScanDetectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewScanDetectionLayout((HomeViewScanDetectionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewScanDetectionLayout(HomeViewScanDetectionLayoutBinding ViewScanDetectionLayout, int fieldId) {
        // Only BR._all marks flag 0. Any other field id is ignored and returns false.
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
