/*
 * Holds typed references to the thirteen views of home_view_scan_detection_layout and the static
 * entry points that create or wrap them. inflate builds a new tree from the layout, and bind wraps
 * a tree already inflated. The short overloads add DataBindingUtil's default component and pass
 * through deprecated overloads that give inflateInternal or bind the layout id. When the layout is
 * included, as in home_fragment_main, the including binding receives an instance from mapBindings
 * and stores it as a field instead of calling these methods.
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

import com.android.common_base.ui.view.ShiftyTextview;
import com.dalvano.cleaninguptool.module_home.R;
import com.dalvano.cleaninguptool.module_home.ui.view.WaterView;

/**
 * View references for home_view_scan_detection_layout, the scanning ball with its counters, the
 * clean up button and the four bubbles. It is included by the Home page and the clean-up scan page.
 */
public abstract class HomeViewScanDetectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCleanUp;

  @NonNull
  public final ConstraintLayout clBallBorderLayout;

  @NonNull
  public final ConstraintLayout clScanLayout;

  @NonNull
  public final ImageView ivBallBorder;

  @NonNull
  public final ImageView ivScanFan;

  @NonNull
  public final ShiftyTextview stvDisplayMemory;

  @NonNull
  public final ShiftyTextview stvScanMemory;

  @NonNull
  public final TextView tvMemoryUseContent;

  @NonNull
  public final TextView tvMemoryUseTips;

  /**
   * The four bubbles are separate final fields with no array, so code that handles them alike has
   * to name each one.
   */
  @NonNull
  public final WaterView waterView1;

  @NonNull
  public final WaterView waterView2;

  @NonNull
  public final WaterView waterView3;

  @NonNull
  public final WaterView waterView4;

  /**
   * Parameters follow field-name order, not the order of the views in the layout.
   */
  public HomeViewScanDetectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCleanUp, ConstraintLayout clBallBorderLayout,
      ConstraintLayout clScanLayout, ImageView ivBallBorder, ImageView ivScanFan,
      ShiftyTextview stvDisplayMemory, ShiftyTextview stvScanMemory, TextView tvMemoryUseContent,
      TextView tvMemoryUseTips, WaterView waterView1, WaterView waterView2, WaterView waterView3,
      WaterView waterView4) {
    // The base class gets the component, root and observed field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCleanUp = btnCleanUp;
    this.clBallBorderLayout = clBallBorderLayout;
    this.clScanLayout = clScanLayout;
    this.ivBallBorder = ivBallBorder;
    this.ivScanFan = ivScanFan;
    this.stvDisplayMemory = stvDisplayMemory;
    this.stvScanMemory = stvScanMemory;
    this.tvMemoryUseContent = tvMemoryUseContent;
    this.tvMemoryUseTips = tvMemoryUseTips;
    this.waterView1 = waterView1;
    this.waterView2 = waterView2;
    this.waterView3 = waterView3;
    this.waterView4 = waterView4;
  }

  /**
   * Binds with the default component. The view must be the root of a
   * home_view_scan_detection_layout layout, or the cast fails.
   */
  public static HomeViewScanDetectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewScanDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and ends at inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewScanDetectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind uses the layout id to choose this binding, and the result is cast back to
    // this type.
    return (HomeViewScanDetectionLayoutBinding)bind(component, view, R.layout.home_view_scan_detection_layout);
  }

  @Deprecated
  @NonNull
  public static HomeViewScanDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return (HomeViewScanDetectionLayoutBinding)inflateInternal(inflater, R.layout.home_view_scan_detection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeViewScanDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeViewScanDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root.
    return (HomeViewScanDetectionLayoutBinding)inflateInternal(inflater, R.layout.home_view_scan_detection_layout, null, false, component);
  }
}
