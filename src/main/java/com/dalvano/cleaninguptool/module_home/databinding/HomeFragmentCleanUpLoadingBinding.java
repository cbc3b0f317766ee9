/*
 * Holds the views of the clean-up loading screen, an app icon image and two Lottie animation
 * views, and builds that binding from home_fragment_clean_up_loading. The bind overloads wrap a
 * root that is already inflated, and the inflate overloads create a new tree. All of them end in a
 * base-class call with this layout id and a cast to this type, using the default component unless
 * one is passed.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalvano.cleaninguptool.module_home.R;

/**
 * Binding for home_fragment_clean_up_loading: the cleaning animation with the flashing app icon
 * over it, and the finish animation that replaces them.
 */
public abstract class HomeFragmentCleanUpLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LottieAnimationView lottieAnimationCleanFinish;

  @NonNull
  public final LottieAnimationView lottieAnimationCleaning;

  public HomeFragmentCleanUpLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAppIcon, LottieAnimationView lottieAnimationCleanFinish,
      LottieAnimationView lottieAnimationCleaning) {
    // Only stores the three views and starts no animation; the playback of both Lottie views is
    // left to the code that uses this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.lottieAnimationCleanFinish = lottieAnimationCleanFinish;
    this.lottieAnimationCleaning = lottieAnimationCleaning;
  }

  /**
   * Binds with the default component. The view must be the root of a home_fragment_clean_up_loading
   * layout, or the cast fails.
   */
  public static HomeFragmentCleanUpLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentCleanUpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentCleanUpLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed through as given, including null.
    return (HomeFragmentCleanUpLoadingBinding)bind(component, view, R.layout.home_fragment_clean_up_loading);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentCleanUpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning a binding for this layout id.
    return (HomeFragmentCleanUpLoadingBinding)inflateInternal(inflater, R.layout.home_fragment_clean_up_loading, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentCleanUpLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root still has to be placed in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentCleanUpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (HomeFragmentCleanUpLoadingBinding)inflateInternal(inflater, R.layout.home_fragment_clean_up_loading, null, false, component);
  }
}
