/*
 * Holds the four views with ids in one node-list row as public final fields. The default-component
 * factories pass to the deprecated component overloads. Those overloads bind or inflate with
 * R.layout.vpn_item_node_list_layout and cast to this type, and a subclass fills the fields from
 * its bindings array.
 */
package com.dalvano.cleaninguptool.module_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_vpn.R;

/**
 * Holds the views of one row of the node list: logo, name, delay and the choose box. The adapter
 * binds the row's item view with DataBindingUtil.bind.
 */
public abstract class VpnItemNodeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ImageView ivNodeLogo;

  @NonNull
  public final TextView tvNodeDelay;

  @NonNull
  public final TextView tvNodeName;

  /**
   * Arguments follow alphabetical field order. The Impl passes bindings[4], [1], [3] and [2] to
   * match.
   */
  public VpnItemNodeListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbChoose, ImageView ivNodeLogo, TextView tvNodeDelay,
      TextView tvNodeName) {
    // The base is initialised before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChoose = cbChoose;
    this.ivNodeLogo = ivNodeLogo;
    this.tvNodeDelay = tvNodeDelay;
    this.tvNodeName = tvNodeName;
  }

  /**
   * The view must carry the tag "layout/vpn_item_node_list_layout_0", or getDataBinder throws.
   */
  public static VpnItemNodeListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VpnItemNodeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a row, pass the list as root and false: the row gets the list's layout params, and
    // whoever hosts the row adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpnItemNodeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding; the result is then cast to this abstract type.
    return (VpnItemNodeListLayoutBinding)bind(component, view, R.layout.vpn_item_node_list_layout);
  }

  @Deprecated
  @NonNull
  public static VpnItemNodeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the new tree in one call.
    return (VpnItemNodeListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vpn_item_node_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VpnItemNodeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row that has no parent params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpnItemNodeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attach.
    return (VpnItemNodeListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vpn_item_node_list_layout, null, false, component);
  }
}
