/*
 * Gives the delete-file confirmation dialog typed access to its title and to its cancel and
 * confirm buttons. It creates that binding either by inflating home_dialog_delete_file_tips or by
 * wrapping an existing root view. Every overload routes to the base class with this layout id and
 * casts the result. Overloads without a component argument pass the default component.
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

/**
 * Binding for home_dialog_delete_file_tips. It holds the question text and the two buttons.
 */
public abstract class HomeDialogDeleteFileTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvTitle;

  public HomeDialogDeleteFileTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelBtn, TextView tvConfirmBtn, TextView tvTitle) {
    // Each view is stored as given. The three fields are final, so they stay fixed for the
    // lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds with the default component. The view must be the root of a home_dialog_delete_file_tips
   * layout, or the cast fails.
   */
  public static HomeDialogDeleteFileTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeDialogDeleteFileTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogDeleteFileTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed through unchanged, including null.
    return (HomeDialogDeleteFileTipsBinding)bind(component, view, R.layout.home_dialog_delete_file_tips);
  }

  @Deprecated
  @NonNull
  public static HomeDialogDeleteFileTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeDialogDeleteFileTipsBinding)inflateInternal(inflater, R.layout.home_dialog_delete_file_tips, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogDeleteFileTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDialogDeleteFileTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (HomeDialogDeleteFileTipsBinding)inflateInternal(inflater, R.layout.home_dialog_delete_file_tips, null, false, component);
  }
}
