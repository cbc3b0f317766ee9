/*
 * Holds the four views of one others-list row and the static ways to obtain them. inflate builds a
 * new row from home_item_duplicate_files_list_child_others_layout, and bind wraps a row that is
 * already inflated. Each short overload adds DataBindingUtil's default component and reaches a
 * deprecated overload that passes the layout id to inflateInternal or bind. The views are found
 * elsewhere and only stored by the constructor; since the fields are final, they are never
 * reassigned afterwards.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_home.R;

/**
 * Binding for one row of the others list: the choose box, the file name, its modification time and
 * its size.
 */
public abstract class HomeItemDuplicateFilesListChildOthersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final TextView tvModifyTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameters follow field-name order, cbChoose, tvModifyTime, tvName, tvSize, and a subclass
   * passes the found views in that order.
   */
  public HomeItemDuplicateFilesListChildOthersLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbChoose, TextView tvModifyTime, TextView tvName,
      TextView tvSize) {
    // The observed field count is passed on unchanged to the base class, which keeps it along with
    // the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChoose = cbChoose;
    this.tvModifyTime = tvModifyTime;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * Binds with the default component. The view must be the root of a
   * home_item_duplicate_files_list_child_others_layout layout, or the cast fails.
   */
  public static HomeItemDuplicateFilesListChildOthersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemDuplicateFilesListChildOthersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and ends at inflateInternal with this row layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDuplicateFilesListChildOthersLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the generic bind build this row's binding; the cast then returns it as
    // this type.
    return (HomeItemDuplicateFilesListChildOthersLayoutBinding)bind(component, view, R.layout.home_item_duplicate_files_list_child_others_layout);
  }

  @Deprecated
  @NonNull
  public static HomeItemDuplicateFilesListChildOthersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent used for layout parameters; attachToRoot true would also add the row to
    // it at once.
    return (HomeItemDuplicateFilesListChildOthersLayoutBinding)inflateInternal(inflater, R.layout.home_item_duplicate_files_list_child_others_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDuplicateFilesListChildOthersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemDuplicateFilesListChildOthersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have no container to build layout parameters
    // from, and the caller must attach the row itself.
    return (HomeItemDuplicateFilesListChildOthersLayoutBinding)inflateInternal(inflater, R.layout.home_item_duplicate_files_list_child_others_layout, null, false, component);
  }
}
