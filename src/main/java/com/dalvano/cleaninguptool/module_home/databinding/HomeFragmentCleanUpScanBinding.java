/*
 * Exposes the scan screen's iv_black_btn image, its junk list, and the included scan detection
 * layout as a nested binding. Static overloads either inflate home_fragment_clean_up_scan or wrap
 * an existing root. Each ends in a base-class call with this layout id and a cast to this type.
 * Overloads that take no component pass the default one.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.module_home.R;

/**
 * View references for home_fragment_clean_up_scan. The scanning ball is the included
 * home_view_scan_detection_layout, so viewScanDetectionLayout is a nested binding.
 */
public abstract class HomeFragmentCleanUpScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlackBtn;

  @NonNull
  public final RecyclerView rvJunk;

  @NonNull
  public final HomeViewScanDetectionLayoutBinding viewScanDetectionLayout;

  public HomeFragmentCleanUpScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlackBtn, RecyclerView rvJunk,
      HomeViewScanDetectionLayoutBinding viewScanDetectionLayout) {
    // _localFieldCount goes to the base class unchanged, and each view is stored once in its final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlackBtn = ivBlackBtn;
    this.rvJunk = rvJunk;
    this.viewScanDetectionLayout = viewScanDetectionLayout;
  }

  /**
   * Binds with the default component. The view must be the root of a home_fragment_clean_up_scan
   * layout, or the cast fails.
   */
  public static HomeFragmentCleanUpScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentCleanUpScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentCleanUpScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed through as given, including null.
    return (HomeFragmentCleanUpScanBinding)bind(component, view, R.layout.home_fragment_clean_up_scan);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentCleanUpScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeFragmentCleanUpScanBinding)inflateInternal(inflater, R.layout.home_fragment_clean_up_scan, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentCleanUpScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentCleanUpScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (HomeFragmentCleanUpScanBinding)inflateInternal(inflater, R.layout.home_fragment_clean_up_scan, null, false, component);
  }
}
