/*
 * Fills the operation-complete binding by mapping the inflated tree into an eleven-slot array.
 * Slot 0 is the root LinearLayout, slot 1 is the included title binding, and slots 2 to 10 are the
 * views found by id. It has no variables of its own, so its rebind work is only to pass execution
 * down to the included title binding. A long of dirty flags, guarded by synchronizing on the
 * instance, records whether a rebind is pending. invalidateAll and change events from the child
 * set bits, executeBindings clears them, and hasPendingBindings reads them together with the
 * child's own state.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class HomeActivityOperationCompleteBindingImpl extends HomeActivityOperationCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 must match the count passed to mapBindings and must cover the highest slot,
        // which is 10 for rv_ad.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root (slot 0) includes view_top_title_layout at slot 1. Its layout id comes from
        // common_business's R.
        sIncludes.setIncludes(0, 
            new String[] {"view_top_title_layout"},
            new int[] {1},
            new int[] {com.dalvano.cleaninguptool.common_business.R.layout.view_top_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot. For example, tv_junk_size goes to slot 3, and the
        // constructor then reads bindings[3] as tvJunkSize.
        sViewsWithIds.put(R.id.cl_clean_up_layout, 2);
        sViewsWithIds.put(R.id.tv_junk_size, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.cl_operation_layout, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.iv_tips, 8);
        sViewsWithIds.put(R.id.tv_tips_content, 9);
        sViewsWithIds.put(R.id.rv_ad, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeActivityOperationCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the slot array that the private constructor
        // unpacks. The 11 here must equal the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeActivityOperationCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so rvAd from
        // slot 10 is passed fifth. A mismatch here shows up as a ClassCastException or as the
        // wrong view in a field. The 1 is the local field count: one observed field, the title
        // binding, with local id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ViewTopTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as contained in this one, so its rebinds are driven from
        // this binding.
        setContainedBinding(this.viewTitleLayout);
        setRootTag(root);
        // Requests the first rebind. This replaces the dirty field's all-ones starting value with
        // 0x2.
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
            // This binding's own flags are read under the lock; the child is asked only after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitleLayout.hasPendingBindings()) {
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
        viewTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitleLayout((ViewTopTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitleLayout(ViewTopTitleLayoutBinding ViewTitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. Any other field id leaves the flags
        // alone and returns false.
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
