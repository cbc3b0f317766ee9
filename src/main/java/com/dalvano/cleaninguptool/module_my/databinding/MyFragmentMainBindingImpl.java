/*
 * Concrete binding for the main fragment layout, with no variables, includes or observed fields.
 * Its constructor maps the tree into fifteen slots, passes fourteen views with ids to the parent
 * in its alphabetical parameter order, tags the root and marks itself dirty. Since there are no
 * expressions, executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether
 * that has happened yet.
 */
package com.dalvano.cleaninguptool.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_my.R;
import com.dalvano.module_advertising.nativead.NativeView;

public class MyFragmentMainBindingImpl extends MyFragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root, so ids take 1 to 14 and mapBindings gets 15 slots.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.cl_about_app_layout, 5);
        sViewsWithIds.put(R.id.iv_logo_about_app, 6);
        sViewsWithIds.put(R.id.iv_more_about_app, 7);
        sViewsWithIds.put(R.id.cl_terms_layout, 8);
        sViewsWithIds.put(R.id.iv_logo_terms, 9);
        sViewsWithIds.put(R.id.iv_more_terms, 10);
        sViewsWithIds.put(R.id.cl_privacy_layout, 11);
        sViewsWithIds.put(R.id.iv_logo_privacy, 12);
        sViewsWithIds.put(R.id.iv_more_privacy, 13);
        sViewsWithIds.put(R.id.native_view_ad, 14);
    }
    /**
     * -1 marks all bits dirty until invalidateAll sets the single bit 1 and executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public MyFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MyFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here listens for changes, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (Barrier) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (NativeView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root; setRootTag then links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag bit is used, standing for the whole layout.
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
        // Every variable id is accepted and dropped since the layout declares none.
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
            // No views carry expressions, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
