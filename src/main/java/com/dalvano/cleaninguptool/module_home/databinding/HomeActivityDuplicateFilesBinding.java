/*
 * Typed holder for the duplicate-files layout. It exposes the title bar (an image view, a title
 * text and a select-all checkbox) and three category texts for photos, videos and others. The
 * constructor only stores the views it is handed. The static bind and inflate methods load or wrap
 * home_activity_duplicate_files through the data binding runtime and cast the result to this type.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_home.R;

public abstract class HomeActivityDuplicateFilesBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and non-null, and each is filled once by the constructor from
   * the subclass's slot lookup.
   */
  @NonNull
  public final CheckBox cbAllChoose;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivBlackBtn;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideos;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout, so a
   * caller must map each slot to the matching parameter position.
   */
  public HomeActivityDuplicateFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAllChoose, ConstraintLayout clTitleLayout,
      ImageView ivBlackBtn, TextView tvOthers, TextView tvPhotos, TextView tvTitle,
      TextView tvVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllChoose = cbAllChoose;
    this.clTitleLayout = clTitleLayout;
    this.ivBlackBtn = ivBlackBtn;
    this.tvOthers = tvOthers;
    this.tvPhotos = tvPhotos;
    this.tvTitle = tvTitle;
    this.tvVideos = tvVideos;
  }

  public static HomeActivityDuplicateFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds against layout id home_activity_duplicate_files before casting the result to this type.
   */
  @Deprecated
  public static HomeActivityDuplicateFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityDuplicateFilesBinding)bind(component, view, R.layout.home_activity_duplicate_files);
  }

  @Deprecated
  @NonNull
  public static HomeActivityDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeActivityDuplicateFilesBinding)inflateInternal(inflater, R.layout.home_activity_duplicate_files, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false, but with an
   * explicit component.
   */
  @Deprecated
  @NonNull
  public static HomeActivityDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeActivityDuplicateFilesBinding)inflateInternal(inflater, R.layout.home_activity_duplicate_files, null, false, component);
  }
}
