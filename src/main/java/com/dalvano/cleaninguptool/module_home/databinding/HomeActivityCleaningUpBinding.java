/*
 * Typed view holder for the home_activity_cleaning_up layout. It exposes the layout's FrameLayout
 * and offers static bind and inflate entry points; each resolves to that layout resource and casts
 * the binding the data binding runtime returns.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_home.R;

public abstract class HomeActivityCleaningUpBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can keep the reference for the
   * life of the binding.
   */
  @NonNull
  public final FrameLayout flFragmentLayout;

  public HomeActivityCleaningUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentLayout = flFragmentLayout;
  }

  /**
   * Uses the process-wide default component, so this view is bound with whatever component was
   * last set through DataBindingUtil.
   */
  public static HomeActivityCleaningUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight through; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static HomeActivityCleaningUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCleaningUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityCleaningUpBinding)bind(component, view, R.layout.home_activity_cleaning_up);
  }

  @Deprecated
  @NonNull
  public static HomeActivityCleaningUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeActivityCleaningUpBinding)inflateInternal(inflater, R.layout.home_activity_cleaning_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by way of the component overload further down.
   */
  @NonNull
  public static HomeActivityCleaningUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityCleaningUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeActivityCleaningUpBinding)inflateInternal(inflater, R.layout.home_activity_cleaning_up, null, false, component);
  }
}
