/*
 * Abstract binding for the home_activity_power_saving layout. It exposes no child views. Its
 * static factories either inflate that layout or wrap an already-inflated root. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to their
 * deprecated counterparts, which hand the layout id to ViewDataBinding to build the concrete
 * instance.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_home.R;

public abstract class HomeActivityPowerSavingBinding extends ViewDataBinding {
  /**
   * Passes the binding component, root view and number of observed local fields unchanged to
   * ViewDataBinding.
   */
  public HomeActivityPowerSavingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<HomeActivityPowerSavingBinding>inflateInternal(inflater, R.layout.home_activity_power_saving, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent
    // layout parameters.
    return ViewDataBinding.<HomeActivityPowerSavingBinding>inflateInternal(inflater, R.layout.home_activity_power_saving, null, false, component);
  }

  public static HomeActivityPowerSavingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityPowerSavingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a home_activity_power_saving layout.
    return (HomeActivityPowerSavingBinding)bind(component, view, R.layout.home_activity_power_saving);
  }
}
