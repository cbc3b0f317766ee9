/*
 * Abstract binding for the VPN node-list layout. It holds five view references: the title
 * ConstraintLayout, two ImageViews, a RecyclerView and the title TextView. Its static bind and
 * inflate methods all reach ViewDataBinding with R.layout.vpn_activity_vpnnode_list, and the
 * module mapper turns that into VpnActivityVpnnodeListBindingImpl after checking the root's tag.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.dalvano.cleaninguptool.module_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.module_vpn.R;

public abstract class VpnActivityVpnnodeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopTitleLayout;

  @NonNull
  public final ImageView ivBlackBtn;

  @NonNull
  public final ImageView ivTitleRefresh;

  @NonNull
  public final RecyclerView rvNodeList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments come in alphabetical order of field name. The Impl takes them from its slot
   * array in that order: ivTitleRefresh from slot 4, rvNodeList from slot 5 and tvTitle from slot
   * 3.
   */
  public VpnActivityVpnnodeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopTitleLayout, ImageView ivBlackBtn,
      ImageView ivTitleRefresh, RecyclerView rvNodeList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopTitleLayout = clTopTitleLayout;
    this.ivBlackBtn = ivBlackBtn;
    this.ivTitleRefresh = ivTitleRefresh;
    this.rvNodeList = rvNodeList;
    this.tvTitle = tvTitle;
  }

  public static VpnActivityVpnnodeListBinding bind(@NonNull View view) {
    // The view must be the root of this layout with its tag still in place, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VpnActivityVpnnodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root passed with attachToRoot false is still used to build layout params for the inflated
    // view, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpnActivityVpnnodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component is allowed and is passed on unchanged to ViewDataBinding.bind.
    return (VpnActivityVpnnodeListBinding)bind(component, view, R.layout.vpn_activity_vpnnode_list);
  }

  @Deprecated
  @NonNull
  public static VpnActivityVpnnodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VpnActivityVpnnodeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vpn_activity_vpnnode_list, root, attachToRoot, component);
  }

  @NonNull
  public static VpnActivityVpnnodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpnActivityVpnnodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root set to null and attachToRoot set to false.
    return (VpnActivityVpnnodeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vpn_activity_vpnnode_list, null, false, component);
  }
}
