/*
 * Abstract binding for home_dialog_clean_up_tips. It exposes four TextViews (title, content,
 * cancel and confirm) as public final fields set once by the constructor. Its static factories
 * inflate the layout or bind an existing root view. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which hand the layout id
 * to ViewDataBinding to produce the concrete subclass.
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

import com.dalvano.cleaninguptool.module_home.R;

public abstract class HomeDialogCleanUpTipsBinding extends ViewDataBinding {
  /**
   * Each of these views is only exposed; the binding sets no text or click handling on them, so
   * callers do.
   */
  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the alphabetical order of the fields (cancel, confirm, content, title), not
   * their order in the layout.
   */
  public HomeDialogCleanUpTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancelBtn, TextView tvConfirmBtn, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeDialogCleanUpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogCleanUpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<HomeDialogCleanUpTipsBinding>inflateInternal(inflater, R.layout.home_dialog_clean_up_tips, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogCleanUpTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogCleanUpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root without parent layout parameters.
    return ViewDataBinding.<HomeDialogCleanUpTipsBinding>inflateInternal(inflater, R.layout.home_dialog_clean_up_tips, null, false, component);
  }

  public static HomeDialogCleanUpTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogCleanUpTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a home_dialog_clean_up_tips layout.
    return (HomeDialogCleanUpTipsBinding)bind(component, view, R.layout.home_dialog_clean_up_tips);
  }
}
