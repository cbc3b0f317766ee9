/*
 * Abstract binding for home_activity_preview_photo. It exposes a tip TextView, the binding of an
 * included top-title layout and a ViewPager as public final fields, each assigned once by the
 * constructor. Its static factories inflate the layout or bind an existing root. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts.
 * Those counterparts give the layout id to ViewDataBinding, which produces the concrete subclass.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;
import com.dalvano.cleaninguptool.module_home.R;

public abstract class HomeActivityPreviewPhotoBinding extends ViewDataBinding {
  /**
   * The binding declares no expressions, so callers set this view's text directly.
   */
  @NonNull
  public final TextView tvCurrentTip;

  /**
   * Binding of the included title layout rather than a plain view. It is invalidated, executed and
   * given a lifecycle owner along with this binding.
   */
  @NonNull
  public final ViewTopTitleLayoutBinding viewTitleLayout;

  /**
   * No adapter is set here; the pager is left as inflated.
   */
  @NonNull
  public final ViewPager vpPhotoBanner;

  /**
   * The subclass picks these three references out of its mapped bindings array and passes them in
   * alphabetical field order.
   */
  public HomeActivityPreviewPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCurrentTip, ViewTopTitleLayoutBinding viewTitleLayout,
      ViewPager vpPhotoBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentTip = tvCurrentTip;
    this.viewTitleLayout = viewTitleLayout;
    this.vpPhotoBanner = vpPhotoBanner;
  }

  @NonNull
  public static HomeActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<HomeActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.home_activity_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root carries no parent layout parameters.
    return ViewDataBinding.<HomeActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.home_activity_preview_photo, null, false, component);
  }

  public static HomeActivityPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a home_activity_preview_photo layout.
    return (HomeActivityPreviewPhotoBinding)bind(component, view, R.layout.home_activity_preview_photo);
  }
}
