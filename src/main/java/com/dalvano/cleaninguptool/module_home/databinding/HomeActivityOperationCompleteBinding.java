/*
 * Holds direct references to the views of the operation-complete screen and offers static ways to
 * create them, either by inflating home_activity_operation_complete or by wrapping a root view
 * that is already inflated. Every bind and inflate overload ends in a base-class call to bind or
 * inflateInternal with this layout id and casts the result to this type. Overloads without a
 * component argument pass the default component. Subclasses resolve the views and hand them to the
 * constructor, which stores each one once in a final field.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * View references for home_activity_operation_complete. The clean-up block and the operation block
 * share one place on the page, and the activity shows one of them; viewTitleLayout is a nested
 * binding of the included top title.
 */
public abstract class HomeActivityOperationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCleanUpLayout;

  @NonNull
  public final ConstraintLayout clOperationLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJunkSize;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvUnit;

  /**
   * This is a binding object rather than a View, so the title bar's own views are reached through
   * its fields.
   */
  @NonNull
  public final ViewTopTitleLayoutBinding viewTitleLayout;

  public HomeActivityOperationCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCleanUpLayout, ConstraintLayout clOperationLayout,
      ImageView ivImg, ImageView ivTips, RecyclerView rvAd, TextView tvContent, TextView tvJunkSize,
      TextView tvTipsContent, TextView tvUnit, ViewTopTitleLayoutBinding viewTitleLayout) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    // The views arrive already resolved and are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCleanUpLayout = clCleanUpLayout;
    this.clOperationLayout = clOperationLayout;
    this.ivImg = ivImg;
    this.ivTips = ivTips;
    this.rvAd = rvAd;
    this.tvContent = tvContent;
    this.tvJunkSize = tvJunkSize;
    this.tvTipsContent = tvTipsContent;
    this.tvUnit = tvUnit;
    this.viewTitleLayout = viewTitleLayout;
  }

  /**
   * Binds with the default component. The view must be the root of a
   * home_activity_operation_complete layout, or the cast fails.
   */
  public static HomeActivityOperationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. With a parent root and attachToRoot false, root only supplies
   * layout params and the new view is not added to it.
   */
  @NonNull
  public static HomeActivityOperationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as given, including null. The plain bind overload routes here
   * with the default component.
   */
  @Deprecated
  public static HomeActivityOperationCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityOperationCompleteBinding)bind(component, view, R.layout.home_activity_operation_complete);
  }

  @Deprecated
  @NonNull
  public static HomeActivityOperationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeActivityOperationCompleteBinding)inflateInternal(inflater, R.layout.home_activity_operation_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static HomeActivityOperationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityOperationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (HomeActivityOperationCompleteBinding)inflateInternal(inflater, R.layout.home_activity_operation_complete, null, false, component);
  }
}
