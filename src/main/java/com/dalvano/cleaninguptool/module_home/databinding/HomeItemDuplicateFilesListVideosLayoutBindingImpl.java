/*
 * Builds the duplicate-videos group binding, which owns two nested child card bindings and
 * forwards the binding cycle to them. The constructor maps views and the two includes into an
 * array, links each child to this parent, and marks everything dirty. Each child is watched as a
 * local field: a change notice from a child sets that child's bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both children, so the group and its cards are refreshed and queried together.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvano.cleaninguptool.module_home.BR;
import com.dalvano.cleaninguptool.module_home.R;

public class HomeItemDuplicateFilesListVideosLayoutBindingImpl extends HomeItemDuplicateFilesListVideosLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 matches the array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 0 contains two includes of the child card layout, placed
        // in slots 1 and 2; mapBindings builds a child binding for each and puts the binding, not
        // the view, in those slots.
        sIncludes.setIncludes(0,
            new String[] {"home_item_duplicate_files_list_child_videos_layout", "home_item_duplicate_files_list_child_videos_layout"},
                new int[]{1, 2},
                new int[] {R.layout.home_item_duplicate_files_list_child_videos_layout,
                        R.layout.home_item_duplicate_files_list_child_videos_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are taken by the root and the two includes, so the id'd views use slots 3
        // to 6.
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.cb_all_choose, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeItemDuplicateFilesListVideosLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root, two included bindings and four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeItemDuplicateFilesListVideosLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the two child bindings. Slot 1 becomes viewFirstLayout and slot 2
        // viewSecondLayout.
        super(bindingComponent, root, 2
            , (Barrier) bindings[5]
            , (CheckBox) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (HomeItemDuplicateFilesListChildVideosLayoutBinding) bindings[1]
            , (HomeItemDuplicateFilesListChildVideosLayoutBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding as its parent.
        setContainedBinding(this.viewFirstLayout);
        setContainedBinding(this.viewSecondLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, this binding's own flag; the two child bits are left clear.
                mDirtyFlags = 0x4L;
        }
        // Both children must be invalidated too, or their own views would not be rebound.
        viewFirstLayout.invalidateAll();
        viewSecondLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole group.
        if (viewFirstLayout.hasPendingBindings()) {
            return true;
        }
        if (viewSecondLayout.hasPendingBindings()) {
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
        // Passes the owner to both children so they share this binding's lifecycle.
        viewFirstLayout.setLifecycleOwner(lifecycleOwner);
        viewSecondLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the flag mapping below: 0 is viewSecondLayout and 1 is
        // viewFirstLayout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSecondLayout((HomeItemDuplicateFilesListChildVideosLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewFirstLayout((HomeItemDuplicateFilesListChildVideosLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSecondLayout(HomeItemDuplicateFilesListChildVideosLayoutBinding ViewSecondLayout, int fieldId) {
        // Only a BR._all notice marks the child dirty; other field ids return false and leave the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, if mDirtyFlags is 0 and the second child sends BR._all, it
                    // becomes 0x1L and hasPendingBindings returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFirstLayout(HomeItemDuplicateFilesListChildVideosLayoutBinding ViewFirstLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x2L, flag 1 for viewFirstLayout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared inside the lock; the children are then bound outside it.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, first child before second.
        executeBindingsOn(viewFirstLayout);
        executeBindingsOn(viewSecondLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSecondLayout
        flag 1 (0x2L): viewFirstLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
