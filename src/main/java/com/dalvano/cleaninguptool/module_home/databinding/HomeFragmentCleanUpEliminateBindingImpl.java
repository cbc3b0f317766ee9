package com.dalvano.cleaninguptool.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;
import com.dalvano.cleaninguptool.module_home.BR;
import com.dalvano.cleaninguptool.module_home.R;

public class HomeFragmentCleanUpEliminateBindingImpl extends HomeFragmentCleanUpEliminateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) includes view_top_title_layout at slot 1. Its layout id comes from
        // common_business's R.
        sIncludes.setIncludes(0, 
            new String[] {"view_top_title_layout"},
            new int[] {1},
            new int[] {com.dalvano.cleaninguptool.common_business.R.layout.view_top_title_layout});
        sViewsWithIds = new SparseIntArray();
        // The list and the button layout are found by id inside the CoordinatorLayout, which itself
        // has no slot.
        sViewsWithIds.put(R.id.tv_junk_size, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.rv_eliminate_junk, 4);
        sViewsWithIds.put(R.id.cl_clean_btn_layout, 5);
        sViewsWithIds.put(R.id.tv_clean_btn, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeFragmentCleanUpEliminateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeFragmentCleanUpEliminateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ViewTopTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets only flag 1. The included binding is invalidated by its own call below.
                mDirtyFlags = 0x2L;
        }
        viewTitleLayout.invalidateAll();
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
        if (viewTitleLayout.hasPendingBindings()) {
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
        viewTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitleLayout((ViewTopTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitleLayout(ViewTopTitleLayoutBinding ViewTitleLayout, int fieldId) {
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
        executeBindingsOn(viewTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
