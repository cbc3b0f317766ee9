/*
 * Concrete binding for the preview-photo layout, which includes the shared top-title layout and
 * gives ids to a ViewPager and a tip TextView. Two static tables tell mapBindings where each view
 * lands in a four-slot array: the root at 0, the included layout's binding at 1, the pager at 2
 * and the tip at 3. Invalidation, pending checks, lifecycle owner and execution are each also
 * applied to the included binding. A two-bit dirty flag records a change of the included binding
 * (bit 0) and a full invalidation (bit 1).
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dalvano.cleaninguptool.common_business.R;
import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;
import com.dalvano.cleaninguptool.module_home.BR;

public class HomeActivityPreviewPhotoBindingImpl extends HomeActivityPreviewPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four is the total slot count and must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include under the root view (index 0), tagged view_top_title_layout, goes to slot 1
        // and is built from the common module's title layout. That module's R is the one imported.
        sIncludes.setIncludes(0, 
            new String[] { "view_top_title_layout" },
            new int[] { 1 },
            new int[] { R.layout.view_top_title_layout });
        sViewsWithIds = new SparseIntArray();
        // Views with ids go to fixed slots: the pager to 2 and the tip to 3. The module_home R is
        // written out in full because the common R is imported.
        sViewsWithIds.put(com.dalvano.cleaninguptool.module_home.R.id.vp_photo_banner, 2);
        sViewsWithIds.put(com.dalvano.cleaninguptool.module_home.R.id.tv_current_tip, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeActivityPreviewPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, mapBindings puts the included binding at index 1 and the tip TextView at
        // index 3. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeActivityPreviewPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because the included title binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ViewTopTitleLayoutBinding) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.viewTitleLayout);
        setRootTag(root);
        // Sets the full-invalidation bit and requests a rebind of both this binding and the title
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2L, which sets the full-invalidation bit and drops bit 0, since a full
                // rebind covers the included binding anyway.
                mDirtyFlags = 0x2L;
        }
        // Without this call the title layout would keep its old bound values after a full
        // invalidation.
        viewTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding's own flags are nonzero. The included binding is checked
        // afterwards, outside the lock.
        synchronized(this) {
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
        // Reports true for any variable id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both bindings observe with one lifecycle.
        viewTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitleLayout((ViewTopTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitleLayout(ViewTopTitleLayoutBinding ViewTitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true. A change to a single
        // property returns false and leaves the flags untouched.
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
        synchronized(this) {
            // Clears all bits first. Clearing them inside the lock means a change arriving during
            // execution sets fresh flags.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, because this binding has no
        // expressions of its own.
        executeBindingsOn(viewTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
