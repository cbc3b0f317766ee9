/*
 * Concrete binding for the agreement screen, which owns a nested title-bar binding and keeps it in
 * step. mapBindings builds the nested binding from the include into slot 1, and the constructor
 * registers it as a contained binding. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on the nested binding, so callers deal only with this object. A
 * change to the nested binding arrives through onFieldChange as local field 0 and sets bit 0x1.
 */
package com.dalvano.cleaninguptool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;
import com.dalvano.cleaninguptool.BR;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: index 0 is the root, 1 is the included title layout, and 2 is the web view.
        // The constructor casts using these same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_top_title_layout"}, new int[]{1}, new int[]{com.dalvano.cleaninguptool.common_business.R.layout.view_top_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvano.cleaninguptool.R.id.wv_agreement, 2);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested title binding, watched as local id 0.
        super(bindingComponent, root, 1
                , (ViewTopTitleLayoutBinding) bindings[1]
                , (WebView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The nested binding now routes its rebind requests through this binding instead of
        // scheduling its own.
        setContainedBinding(this.viewTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and bit 0x1 a title change.
            mDirtyFlags = 2;
        }
        // The nested binding is marked dirty too, so one executeBindings pass refreshes both.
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
        // A dirty title bar counts as pending here even when this binding's own flags are clear.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitleLayout((com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitleLayout(com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding ViewTitleLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any other field id is reported as
        // not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after clearing the flags here; nothing else reads
        // bit 0x1.
        executeBindingsOn(viewTitleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the nested binding, so both observe under one lifecycle.
        viewTitleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
