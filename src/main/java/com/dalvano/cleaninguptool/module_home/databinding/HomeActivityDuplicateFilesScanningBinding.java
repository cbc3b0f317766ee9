/*
 * Holds typed references to the animation view and the progress counter of
 * home_activity_duplicate_files_scanning. Static factories inflate or bind that layout into its
 * concrete binding. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which call the ViewDataBinding helpers with this layout
 * id and cast the result. The two fields are final and set only in the constructor.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.common_base.ui.view.ShiftyTextview;
import com.dalvano.cleaninguptool.module_home.R;

/**
 * Binding for home_activity_duplicate_files_scanning: the scanning animation and the percentage
 * counter that paces the scan screen.
 */
public abstract class HomeActivityDuplicateFilesScanningBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ShiftyTextview stvProgressValue;

  /**
   * Only the subclass calls this, passing 0 observable fields and the two views it found by id.
   */
  public HomeActivityDuplicateFilesScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimation, ShiftyTextview stvProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimation = lottieAnimation;
    this.stvProgressValue = stvProgressValue;
  }

  /**
   * Binds with the default component. The view must be the root of a
   * home_activity_duplicate_files_scanning layout, or the cast fails.
   */
  public static HomeActivityDuplicateFilesScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params. With attachToRoot true the inflated view is also added to it, and
   * with false it is returned detached.
   */
  @NonNull
  public static HomeActivityDuplicateFilesScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which concrete binding is built. The cast relies on that class extending
   * this one.
   */
  @Deprecated
  public static HomeActivityDuplicateFilesScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityDuplicateFilesScanningBinding)bind(component, view, R.layout.home_activity_duplicate_files_scanning);
  }

  @Deprecated
  @NonNull
  public static HomeActivityDuplicateFilesScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeActivityDuplicateFilesScanningBinding)inflateInternal(inflater, R.layout.home_activity_duplicate_files_scanning, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller attaches getRoot(), for example through setContentView.
   */
  @NonNull
  public static HomeActivityDuplicateFilesScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityDuplicateFilesScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return (HomeActivityDuplicateFilesScanningBinding)inflateInternal(inflater, R.layout.home_activity_duplicate_files_scanning, null, false, component);
  }
}
