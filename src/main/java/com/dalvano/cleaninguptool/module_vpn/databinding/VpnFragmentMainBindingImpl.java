/*
 * Builds the concrete binding for vpn_fragment_main. One mapBindings pass over the root fills an
 * eight-slot array, and the private constructor casts each slot to the type its superclass field
 * expects. After that, the only mutable state is mDirtyFlags, guarded by the instance lock.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.dalvano.cleaninguptool.module_vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_vpn.R;

/**
 * Binding for a layout with no variables. Views are found by id once, and executeBindings has
 * nothing to apply.
 */
public class VpnFragmentMainBindingImpl extends VpnFragmentMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because no included layouts are mapped.
    sIncludes = null;
    // Seven ids at indices 1 to 7, plus the root at 0, give the array size 8 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_connect_loading, 2);
    sViewsWithIds.put(R.id.iv_connect_btn, 3);
    sViewsWithIds.put(R.id.iv_node_logo, 4);
    sViewsWithIds.put(R.id.tv_node_name, 5);
    sViewsWithIds.put(R.id.iv_node_select, 6);
    // Slot 7 is cast to NativeView, so the view with this id in the layout must be that class.
    sViewsWithIds.put(R.id.native_view_ad, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public VpnFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Slots go to the superclass in its parameter order: ivConnectBtn from 3, ivConnectLoading from
   * 2, ivNodeLogo from 4, ivNodeSelect from 6, nativeViewAd from 7, tvNodeName from 5 and tvTitle
   * from 1.
   */
  private VpnFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so no observables are registered and onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (com.dalvano.module_advertising.nativead.NativeView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is always the root, and it must be a ConstraintLayout or this cast throws.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a lookup of the binding from that view returns
    // this instance.
    setRootTag(root);
    // Leaves one rebind pending, so the first executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with all 64 bits set; this narrows it to the single bit 0x1, which is
        // all the layout needs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for any id, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock that hasPendingBindings reads under, so a caller that takes
      // the lock afterwards sees false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
