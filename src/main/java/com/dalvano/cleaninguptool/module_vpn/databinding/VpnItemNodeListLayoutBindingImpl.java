/*
 * Binds one node-list row. It maps the root and four id'd views into a five-slot array and passes
 * them to the base in field order. It then tags the root and schedules a rebind. The layout has no
 * variables, so the dirty flag only tracks whether that single pass has run.
 */
package com.dalvano.cleaninguptool.module_vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_vpn.R;

public class VpnItemNodeListLayoutBindingImpl extends VpnItemNodeListLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Four ids at indices 1 to 4, plus the root at 0, give the array size 5 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_node_logo, 1);
    sViewsWithIds.put(R.id.tv_node_name, 2);
    sViewsWithIds.put(R.id.tv_node_delay, 3);
    sViewsWithIds.put(R.id.cb_choose, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public VpnItemNodeListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VpnItemNodeListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observable, so onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag once the root is bound; setRootTag then links the root view to this
    // binding, so a later DataBindingUtil.bind on the same row returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and asks for a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single set bit.
        mDirtyFlags = 0x1L;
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
    // Any id is accepted and nothing is stored, since the layout declares no variables.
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
      // Only clears the flag, because no view value depends on a variable.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
