/*
 * Wraps the root of home_view_guide_page_layout with no view fields, offering only the static
 * inflate and bind entry points. Short overloads supply DataBindingUtil's default component and
 * pass through deprecated overloads that give the layout id to inflateInternal or bind. The
 * binding is therefore useful mainly for its root view.
 */
package com.dalvano.cleaninguptool.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_home.R;

/**
 * Binding for the Home guide page. The layout has no views with ids, so the binding holds no
 * fields.
 */
public abstract class HomeViewGuidePageLayoutBinding extends ViewDataBinding {
  /**
   * Only the base state is set; there are no views to store.
   */
  public HomeViewGuidePageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds with the default component. The view must be the root of a home_view_guide_page_layout
   * layout, or the cast fails.
   */
  public static HomeViewGuidePageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewGuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and ends at inflateInternal with the guide layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewGuidePageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks this binding in the generic bind, and the result is then cast to this
    // type.
    return (HomeViewGuidePageLayoutBinding)bind(component, view, R.layout.home_view_guide_page_layout);
  }

  @Deprecated
  @NonNull
  public static HomeViewGuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeViewGuidePageLayoutBinding)inflateInternal(inflater, R.layout.home_view_guide_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeViewGuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeViewGuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root wherever it
    // is shown.
    return (HomeViewGuidePageLayoutBinding)inflateInternal(inflater, R.layout.home_view_guide_page_layout, null, false, component);
  }
}
