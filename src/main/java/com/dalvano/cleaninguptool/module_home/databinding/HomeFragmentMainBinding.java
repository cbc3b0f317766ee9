/*
 * Gives typed access to the views of home_fragment_main and the static entry points that create
 * it. The inflate overloads build a new view tree from the layout, while the bind overloads wrap a
 * tree that was already inflated. Each short overload fills in DataBindingUtil's default component
 * and hands on to a deprecated overload that names R.layout.home_fragment_main, so every path ends
 * in inflateInternal or bind with that id. HomeFragmentMainBindingImpl finds the views and passes
 * them to the constructor, which stores each one once in a final field.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.module_home.R;

/**
 * View references for home_fragment_main. The include sits inside coordinatorLayout, so that view
 * carries the tag binding_1 and is reached by tag, not by id; rvMoreOperation is the bottom sheet
 * of the same CoordinatorLayout.
 */
public abstract class HomeFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwitchLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivProtection;

  @NonNull
  public final ImageView ivSlidingDown;

  @NonNull
  public final ImageView ivSlidingUp;

  @NonNull
  public final RecyclerView rvMoreOperation;

  @NonNull
  public final SwitchCompat switchVpn;

  /**
   * The include is held as its own binding rather than as a view, so its views are reached through
   * it, for example viewScanDetectionLayout.btnCleanUp.
   */
  @NonNull
  public final HomeViewScanDetectionLayoutBinding viewScanDetectionLayout;

  public HomeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSwitchLayout, CoordinatorLayout coordinatorLayout, ImageView ivProtection,
      ImageView ivSlidingDown, ImageView ivSlidingUp, RecyclerView rvMoreOperation,
      SwitchCompat switchVpn, HomeViewScanDetectionLayoutBinding viewScanDetectionLayout) {
    // The base class takes the component, the root and the count of observed local fields; the
    // view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwitchLayout = clSwitchLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivProtection = ivProtection;
    this.ivSlidingDown = ivSlidingDown;
    this.ivSlidingUp = ivSlidingUp;
    this.rvMoreOperation = rvMoreOperation;
    this.switchVpn = switchVpn;
    this.viewScanDetectionLayout = viewScanDetectionLayout;
  }

  /**
   * Binds with the default component. The view must be the root of a home_fragment_main layout, or
   * the cast fails.
   */
  public static HomeFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the generic bind pick the binding for this layout, and its result is cast
    // back to this type.
    return (HomeFragmentMainBinding)bind(component, view, R.layout.home_fragment_main);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's top view.
    return (HomeFragmentMainBinding)inflateInternal(inflater, R.layout.home_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // to a container itself.
    return (HomeFragmentMainBinding)inflateInternal(inflater, R.layout.home_fragment_main, null, false, component);
  }
}
