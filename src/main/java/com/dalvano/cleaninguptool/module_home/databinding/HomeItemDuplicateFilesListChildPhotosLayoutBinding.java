/*
 * Holds the image and choose box of one photo tile and the static ways to get them. inflate builds
 * a new tile from home_item_duplicate_files_list_child_photos_layout, and bind wraps one already
 * inflated. Short overloads supply DataBindingUtil's default component and pass through deprecated
 * overloads that name the layout id. The two final fields are set once by the constructor.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_home.R;

/**
 * Binding for one photo tile of the detail grid: the image and its choose box.
 */
public abstract class HomeItemDuplicateFilesListChildPhotosLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ImageView ivImg;

  /**
   * Parameters come in field-name order, cbChoose before ivImg, and a subclass passes the found
   * views in that order.
   */
  public HomeItemDuplicateFilesListChildPhotosLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbChoose, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChoose = cbChoose;
    this.ivImg = ivImg;
  }

  /**
   * Binds with the default component. The view must be the root of a
   * home_item_duplicate_files_list_child_photos_layout layout, or the cast fails.
   */
  public static HomeItemDuplicateFilesListChildPhotosLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemDuplicateFilesListChildPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, ending at inflateInternal with the tile layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDuplicateFilesListChildPhotosLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this tile's binding in the generic bind, and the cast returns it
    // typed.
    return (HomeItemDuplicateFilesListChildPhotosLayoutBinding)bind(component, view, R.layout.home_item_duplicate_files_list_child_photos_layout);
  }

  @Deprecated
  @NonNull
  public static HomeItemDuplicateFilesListChildPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tile to root; false only uses root to build layout parameters.
    return (HomeItemDuplicateFilesListChildPhotosLayoutBinding)inflateInternal(inflater, R.layout.home_item_duplicate_files_list_child_photos_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDuplicateFilesListChildPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemDuplicateFilesListChildPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with no parent and not attached, so the caller places the returned root itself.
    return (HomeItemDuplicateFilesListChildPhotosLayoutBinding)inflateInternal(inflater, R.layout.home_item_duplicate_files_list_child_photos_layout, null, false, component);
  }
}
