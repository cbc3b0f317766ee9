/*
 * Holds the seven views with ids in vpn_fragment_main as public final fields, which a subclass
 * constructor fills once. The static factories come in pairs. Each overload without a component
 * fetches DataBindingUtil's default component and passes it to its deprecated twin. That twin
 * binds or inflates against R.layout.vpn_fragment_main and casts the result to this type.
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
import com.dalvano.module_advertising.nativead.NativeView;

/**
 * Holds the views with ids in vpn_fragment_main: the connect button with its loading ring, the
 * state title, the node row and the native ad slot.
 */
public abstract class VpnFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConnectBtn;

  @NonNull
  public final ImageView ivConnectLoading;

  @NonNull
  public final ImageView ivNodeLogo;

  @NonNull
  public final ImageView ivNodeSelect;

  @NonNull
  public final NativeView nativeViewAd;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow alphabetical field order, not layout order, so the Impl subclass must cast
   * each one from its matching bindings index.
   */
  public VpnFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConnectBtn, ImageView ivConnectLoading, ImageView ivNodeLogo,
      ImageView ivNodeSelect, NativeView nativeViewAd, TextView tvNodeName, TextView tvTitle) {
    // The base is set up first; the final view fields below are each assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnectBtn = ivConnectBtn;
    this.ivConnectLoading = ivConnectLoading;
    this.ivNodeLogo = ivNodeLogo;
    this.ivNodeSelect = ivNodeSelect;
    this.nativeViewAd = nativeViewAd;
    this.tvNodeName = tvNodeName;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view tree that already exists instead of inflating one; the view has to be the root of
   * this layout.
   */
  public static VpnFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VpnFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpnFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (VpnFragmentMainBinding)bind(component, view, R.layout.vpn_fragment_main);
  }

  @Deprecated
  @NonNull
  public static VpnFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VpnFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vpn_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static VpnFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpnFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the root element's layout_ attributes, so the
    // caller must add the view to a parent with params of its own.
    return (VpnFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vpn_fragment_main, null, false, component);
  }
}
