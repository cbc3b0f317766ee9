/*
 * Holds the four views of home_view_water_layout and the static entry points that inflate or wrap
 * it. Short overloads supply DataBindingUtil's default component and pass through deprecated
 * overloads that hand the layout id to inflateInternal or bind. The views are set once through the
 * constructor and stay final.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvano.cleaninguptool.module_home.R;

/**
 * Binding for the bubble inside WaterView: the bubble image, its two texts and the burst animation.
 */
public abstract class HomeViewWaterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWater;

  /**
   * LottieAnimationView is the Lottie library's view for playing an animation file.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterText;

  /**
   * Parameters follow field-name order: ivWater, lottieAnimationView, tvTitle, tvWaterText.
   */
  public HomeViewWaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWater, LottieAnimationView lottieAnimationView, TextView tvTitle,
      TextView tvWaterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWater = ivWater;
    this.lottieAnimationView = lottieAnimationView;
    this.tvTitle = tvTitle;
    this.tvWaterText = tvWaterText;
  }

  /**
   * Binds with the default component. The view must be the root of a home_view_water_layout layout,
   * or the cast fails.
   */
  public static HomeViewWaterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and ends at inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewWaterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding in the generic bind before the cast.
    return (HomeViewWaterLayoutBinding)bind(component, view, R.layout.home_view_water_layout);
  }

  @Deprecated
  @NonNull
  public static HomeViewWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the new tree.
    return (HomeViewWaterLayoutBinding)inflateInternal(inflater, R.layout.home_view_water_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeViewWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeViewWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root itself.
    return (HomeViewWaterLayoutBinding)inflateInternal(inflater, R.layout.home_view_water_layout, null, false, component);
  }
}
