/*
 * Concrete binding for the video-player layout, which includes the shared top-title layout and
 * gives an id to the player view. Static tables tell mapBindings to fill a three-slot array with
 * the root at 0, the included binding at 1 and the player at 2. Invalidation, pending checks,
 * lifecycle owner and execution are each also applied to the included binding. A two-bit dirty
 * flag records a change of the included binding (bit 0) and a full invalidation (bit 1).
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvano.cleaninguptool.common_business.R;
import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;
import com.dalvano.cleaninguptool.module_home.BR;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class HomeActivityVideoPlayerBindingImpl extends HomeActivityVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three is the total slot count and must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include under the root (index 0), tagged view_top_title_layout, is placed in slot 1
        // and built from the common module's title layout.
        sIncludes.setIncludes(0, 
            new String[] { "view_top_title_layout" },
            new int[] { 1 },
            new int[] { R.layout.view_top_title_layout });
        sViewsWithIds = new SparseIntArray();
        // The player's id maps to slot 2. The module_home R is written out in full because the
        // common R is imported.
        sViewsWithIds.put(com.dalvano.cleaninguptool.module_home.R.id.view_video_player, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, mapBindings returns index 1 holding the title binding and index 2 holding
        // the player. The private constructor then casts each of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title binding, observed as field 0.
        super(bindingComponent, root, 1
            , (ViewTopTitleLayoutBinding) bindings[1]
            , (JCVideoPlayerStandard) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.viewTitleLayout);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first frame executes both this
        // binding and the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2L, which sets the full-invalidation bit and clears bit 0.
                mDirtyFlags = 0x2L;
        }
        // Without this call the title layout would keep stale values after a full invalidation.
        viewTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The included binding is asked afterwards, outside it.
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
        // Reports true for any variable id while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both observe with one lifecycle.
        viewTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitleLayout((ViewTopTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitleLayout(ViewTopTitleLayoutBinding ViewTitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true. A change to a single
        // property returns false and leaves the flags as they are.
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
            // Clears all bits inside the lock before running the child, so a change arriving
            // meanwhile sets fresh flags.
            mDirtyFlags = 0;
        }
        // Executes the title binding's pending work immediately, since this binding has no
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
