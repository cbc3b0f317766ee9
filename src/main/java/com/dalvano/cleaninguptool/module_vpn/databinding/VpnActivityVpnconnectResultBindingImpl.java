/*
 * Concrete binding for the connect-result layout, which has no variables or expressions: it
 * collects the views once and then has nothing to update. The constructor runs mapBindings over
 * the view tree, which puts each view with an id at the index given by sViewsWithIds, and hands
 * those slots to the parent in the parent's field order. The dirty-flag methods share mDirtyFlags
 * under the object's lock: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.dalvano.cleaninguptool.module_vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_vpn.R;

public class VpnActivityVpnconnectResultBindingImpl extends VpnActivityVpnconnectResultBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 is the root itself, so the ids take slots 1 to 11 and mapBindings is given a size of
    // 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top_title_layout, 1);
    sViewsWithIds.put(R.id.iv_black_btn, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_logo, 4);
    sViewsWithIds.put(R.id.tv_node_tips, 5);
    sViewsWithIds.put(R.id.iv_node_logo, 6);
    sViewsWithIds.put(R.id.tv_node_name, 7);
    sViewsWithIds.put(R.id.tv_duration_tips, 8);
    sViewsWithIds.put(R.id.tv_duration, 9);
    sViewsWithIds.put(R.id.rv_push, 10);
    sViewsWithIds.put(R.id.native_view_ad, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public VpnActivityVpnconnectResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view type in the layout; for example, bindings[11] must be the
   * NativeView and bindings[1] the ConstraintLayout.
   */
  private VpnActivityVpnconnectResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (com.dalvano.module_advertising.nativead.NativeView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the layout-name string after it has been checked, and
    // setRootTag then links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has no variables; executeBindings only clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings call, and afterwards again
      // only after invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored; the method still returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are watched (the local field count is 0), so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass; no view values are set from data here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
