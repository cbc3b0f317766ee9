/*
 * Typed holder for the duplicate-files list layout. It exposes a file list, a delete button area
 * with its text, and the included title bar as a nested ViewTopTitleLayoutBinding. The constructor
 * only stores the views handed to it. The static bind and inflate entry points resolve
 * home_activity_duplicate_files_list through the data binding runtime and cast the returned
 * binding to this type.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;
import com.dalvano.cleaninguptool.module_home.R;

public abstract class HomeActivityDuplicateFilesListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteBtnLayout;

  @NonNull
  public final RecyclerView rvDuplicateFiles;

  @NonNull
  public final TextView tvDeleteBtn;

  /**
   * Holds the child binding, not the title's root view; the child's own fields give access to the
   * title's views.
   */
  @NonNull
  public final ViewTopTitleLayoutBinding viewTitleLayout;

  /**
   * Parameters follow field names in alphabetical order, views first and the nested title binding
   * last, so a subclass must pass its slots in this sequence.
   */
  public HomeActivityDuplicateFilesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDeleteBtnLayout, RecyclerView rvDuplicateFiles,
      TextView tvDeleteBtn, ViewTopTitleLayoutBinding viewTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteBtnLayout = clDeleteBtnLayout;
    this.rvDuplicateFiles = rvDuplicateFiles;
    this.tvDeleteBtn = tvDeleteBtn;
    this.viewTitleLayout = viewTitleLayout;
  }

  public static HomeActivityDuplicateFilesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static HomeActivityDuplicateFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityDuplicateFilesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityDuplicateFilesListBinding)bind(component, view, R.layout.home_activity_duplicate_files_list);
  }

  @Deprecated
  @NonNull
  public static HomeActivityDuplicateFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeActivityDuplicateFilesListBinding)inflateInternal(inflater, R.layout.home_activity_duplicate_files_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, using the default component.
   */
  @NonNull
  public static HomeActivityDuplicateFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the parent is fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static HomeActivityDuplicateFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeActivityDuplicateFilesListBinding)inflateInternal(inflater, R.layout.home_activity_duplicate_files_list, null, false, component);
  }
}
