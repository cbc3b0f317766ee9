/*
 * Abstract binding for home_activity_video_player. It exposes the binding of an included top-title
 * layout and a JCVideoPlayerStandard view as public final fields set once by the constructor. Its
 * static factories inflate the layout or bind an existing root view. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, which give
 * the layout id to ViewDataBinding to build the concrete subclass.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;
import com.dalvano.cleaninguptool.module_home.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public abstract class HomeActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout rather than a plain view. It is invalidated, executed and
   * given a lifecycle owner along with this binding.
   */
  @NonNull
  public final ViewTopTitleLayoutBinding viewTitleLayout;

  /**
   * Player view taken from the layout by id; this binding sets nothing on it.
   */
  @NonNull
  public final JCVideoPlayerStandard viewVideoPlayer;

  /**
   * Assigns both child references, which the subclass casts out of its mapped bindings array.
   */
  public HomeActivityVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTopTitleLayoutBinding viewTitleLayout,
      JCVideoPlayerStandard viewVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTitleLayout = viewTitleLayout;
    this.viewVideoPlayer = viewVideoPlayer;
  }

  @NonNull
  public static HomeActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<HomeActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.home_activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no parent layout parameters.
    return ViewDataBinding.<HomeActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.home_activity_video_player, null, false, component);
  }

  public static HomeActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a home_activity_video_player layout.
    return (HomeActivityVideoPlayerBinding)bind(component, view, R.layout.home_activity_video_player);
  }
}
