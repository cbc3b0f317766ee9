/*
 * Typed holder for the duplicate-files detail layout. It exposes a file list, a number text, a
 * select-all checkbox positioned with a barrier and a delete button area. The included title bar
 * is exposed as its own ViewTopTitleLayoutBinding rather than as a plain view. The constructor
 * only stores what it receives, and the static methods load or wrap
 * home_activity_duplicate_files_detail through the data binding runtime and cast the result.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBinding;
import com.dalvano.cleaninguptool.module_home.R;

public abstract class HomeActivityDuplicateFilesDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox cbAllChoose;

  @NonNull
  public final ConstraintLayout clDeleteBtnLayout;

  @NonNull
  public final RecyclerView rvDuplicateFiles;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvNumber;

  /**
   * Nested binding for the included title layout from the common_business package; code reaches
   * the title's views through it rather than through fields on this class.
   */
  @NonNull
  public final ViewTopTitleLayoutBinding viewTitleLayout;

  /**
   * Parameter order is alphabetical by field name, with the nested title binding last, so a
   * subclass passes its slots by this position rather than by layout order.
   */
  public HomeActivityDuplicateFilesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, CheckBox cbAllChoose,
      ConstraintLayout clDeleteBtnLayout, RecyclerView rvDuplicateFiles, TextView tvDeleteBtn,
      TextView tvNumber, ViewTopTitleLayoutBinding viewTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cbAllChoose = cbAllChoose;
    this.clDeleteBtnLayout = clDeleteBtnLayout;
    this.rvDuplicateFiles = rvDuplicateFiles;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvNumber = tvNumber;
    this.viewTitleLayout = viewTitleLayout;
  }

  /**
   * Looks up the default component on each call, so a component set later in DataBindingUtil
   * applies to later binds.
   */
  public static HomeActivityDuplicateFilesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityDuplicateFilesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds against the detail layout id, so the view must come from that layout for the cast to
   * fit.
   */
  @Deprecated
  public static HomeActivityDuplicateFilesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityDuplicateFilesDetailBinding)bind(component, view, R.layout.home_activity_duplicate_files_detail);
  }

  @Deprecated
  @NonNull
  public static HomeActivityDuplicateFilesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeActivityDuplicateFilesDetailBinding)inflateInternal(inflater, R.layout.home_activity_duplicate_files_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityDuplicateFilesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityDuplicateFilesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeActivityDuplicateFilesDetailBinding)inflateInternal(inflater, R.layout.home_activity_duplicate_files_detail, null, false, component);
  }
}
