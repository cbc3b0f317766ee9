/*
 * Abstract binding for the VPN connect-result layout. It holds final references to the eleven
 * views with ids in that layout and offers static bind and inflate entry points. Every entry point
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.vpn_activity_vpnconnect_result,
 * which the module mapper turns into VpnActivityVpnconnectResultBindingImpl after checking the
 * root tag. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * overloads that take a component are deprecated.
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
import com.dalvano.module_advertising.nativead.NativeView;

public abstract class VpnActivityVpnconnectResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopTitleLayout;

  @NonNull
  public final ImageView ivBlackBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNodeLogo;

  /**
   * This is a view type from the advertising module. The cast in the Impl throws
   * ClassCastException if the layout puts a different view under native_view_ad.
   */
  @NonNull
  public final NativeView nativeViewAd;

  @NonNull
  public final RecyclerView rvPush;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTips;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvNodeTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observables this binding watches, and the Impl passes 0. The
   * view arguments arrive in alphabetical order of field name, not in layout order.
   */
  public VpnActivityVpnconnectResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopTitleLayout, ImageView ivBlackBtn, ImageView ivLogo,
      ImageView ivNodeLogo, NativeView nativeViewAd, RecyclerView rvPush, TextView tvDuration,
      TextView tvDurationTips, TextView tvNodeName, TextView tvNodeTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopTitleLayout = clTopTitleLayout;
    this.ivBlackBtn = ivBlackBtn;
    this.ivLogo = ivLogo;
    this.ivNodeLogo = ivNodeLogo;
    this.nativeViewAd = nativeViewAd;
    this.rvPush = rvPush;
    this.tvDuration = tvDuration;
    this.tvDurationTips = tvDurationTips;
    this.tvNodeName = tvNodeName;
    this.tvNodeTips = tvNodeTips;
    this.tvTitle = tvTitle;
  }

  public static VpnActivityVpnconnectResultBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated; the view must still carry this layout's tag, or
    // the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VpnActivityVpnconnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpnActivityVpnconnectResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds the Impl for this layout id. A view from another
    // layout makes the mapper throw IllegalArgumentException before any cast happens.
    return (VpnActivityVpnconnectResultBinding)bind(component, view, R.layout.vpn_activity_vpnconnect_result);
  }

  @Deprecated
  @NonNull
  public static VpnActivityVpnconnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rules: when a root is given and attachToRoot is
    // true, the new views are added to root.
    return (VpnActivityVpnconnectResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vpn_activity_vpnconnect_result, root, attachToRoot, component);
  }

  @NonNull
  public static VpnActivityVpnconnectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpnActivityVpnconnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params of the layout's root are not resolved against any
    // container.
    return (VpnActivityVpnconnectResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vpn_activity_vpnconnect_result, null, false, component);
  }
}
