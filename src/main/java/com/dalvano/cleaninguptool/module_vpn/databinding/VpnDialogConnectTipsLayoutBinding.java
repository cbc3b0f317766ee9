/*
 * Abstract binding for the VPN connect-tips dialog layout. It holds the logo ImageView and four
 * TextViews, among them tvCancelBtn and tvConfirmBtn. Its static bind and inflate methods all pass
 * R.layout.vpn_dialog_connect_tips_layout to ViewDataBinding. The module mapper then checks the
 * root tag "layout/vpn_dialog_connect_tips_layout_0" and builds
 * VpnDialogConnectTipsLayoutBindingImpl. The plain overloads supply
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package com.dalvano.cleaninguptool.module_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_vpn.R;

public abstract class VpnDialogConnectTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observables this binding watches. The view arguments follow
   * field-name order, so a subclass must pass them in that same order.
   */
  public VpnDialogConnectTipsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, TextView tvCancelBtn, TextView tvConfirmBtn,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static VpnDialogConnectTipsLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; a view from another layout makes the mapper
    // throw IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VpnDialogConnectTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpnDialogConnectTipsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VpnDialogConnectTipsLayoutBinding)bind(component, view, R.layout.vpn_dialog_connect_tips_layout);
  }

  @Deprecated
  @NonNull
  public static VpnDialogConnectTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the mapper returning the Impl for this layout id. With attachToRoot true,
    // the inflated views are added to root.
    return (VpnDialogConnectTipsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vpn_dialog_connect_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VpnDialogConnectTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpnDialogConnectTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params of this layout's root are not applied, because
    // LayoutInflater needs a parent to build them.
    return (VpnDialogConnectTipsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vpn_dialog_connect_tips_layout, null, false, component);
  }
}
