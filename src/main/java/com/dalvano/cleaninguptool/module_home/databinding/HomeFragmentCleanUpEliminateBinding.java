/*
 * Exposes the views of the junk clean-up list screen: the size and unit texts, the junk list, the
 * clean button and its container, and the included title bar as a nested binding. Static bind and
 * inflate overloads create the binding from home_fragment_clean_up_eliminate. Each one ends in a
 * base-class call with this layout id and a cast to this type, using the default component unless
 * one is passed.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;
import com.dalvano.cleaninguptool.module_home.R;

/**
 * View references for home_fragment_clean_up_eliminate. The junk list sits in a CoordinatorLayout
 * under the size header, and the clean button layout floats over the list's bottom.
 */
public abstract class HomeFragmentCleanUpEliminateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCleanBtnLayout;

  @NonNull
  public final RecyclerView rvEliminateJunk;

  @NonNull
  public final TextView tvCleanBtn;

  @NonNull
  public final TextView tvJunkSize;

  @NonNull
  public final TextView tvUnit;

  /**
   * This is a binding object rather than a View; the title's own views are reached through its
   * fields.
   */
  @NonNull
  public final ViewTopTitleLayoutBinding viewTitleLayout;

  public HomeFragmentCleanUpEliminateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCleanBtnLayout, RecyclerView rvEliminateJunk,
      TextView tvCleanBtn, TextView tvJunkSize, TextView tvUnit,
      ViewTopTitleLayoutBinding viewTitleLayout) {
    // _localFieldCount is passed straight to the base class, and each view is stored unchanged in
    // its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCleanBtnLayout = clCleanBtnLayout;
    this.rvEliminateJunk = rvEliminateJunk;
    this.tvCleanBtn = tvCleanBtn;
    this.tvJunkSize = tvJunkSize;
    this.tvUnit = tvUnit;
    this.viewTitleLayout = viewTitleLayout;
  }

  /**
   * Binds with the default component. The view must be the root of a
   * home_fragment_clean_up_eliminate layout, or the cast fails.
   */
  public static HomeFragmentCleanUpEliminateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentCleanUpEliminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, root only supplies layout params and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentCleanUpEliminateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed through as given, including null.
    return (HomeFragmentCleanUpEliminateBinding)bind(component, view, R.layout.home_fragment_clean_up_eliminate);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentCleanUpEliminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeFragmentCleanUpEliminateBinding)inflateInternal(inflater, R.layout.home_fragment_clean_up_eliminate, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentCleanUpEliminateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentCleanUpEliminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (HomeFragmentCleanUpEliminateBinding)inflateInternal(inflater, R.layout.home_fragment_clean_up_eliminate, null, false, component);
  }
}
