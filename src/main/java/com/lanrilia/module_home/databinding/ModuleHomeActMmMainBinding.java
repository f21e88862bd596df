/*
 * Holds typed, non-null references to the eight id-bearing parts of the main layout, including a
 * CommonTabLayout, a ViewPager and the included title bar binding. It offers static bind and
 * inflate factories that all target module_home_act_mm_main. Callers get this abstract type; the
 * subclass handles observation and rebinding.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActMmMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Each parameter is stored in its same-named field. layoutBottom and layoutSearch are both
   * LinearLayout, so if the subclass passes them out of order, each field silently gets the other
   * view.
   */
  protected ModuleHomeActMmMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, ImageView ivDelete, LinearLayout layoutBottom, LinearLayout layoutSearch,
      CommonTabLayout tabMain, LayoutTitleBarBinding titleLayout, TextView tvQuery,
      ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.ivDelete = ivDelete;
    this.layoutBottom = layoutBottom;
    this.layoutSearch = layoutSearch;
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.tvQuery = tvQuery;
    this.vpMain = vpMain;
  }

  /**
   * Delegates to the deprecated two-argument bind with the default binding component, which casts
   * the looked-up binding to this type.
   */
  public static ModuleHomeActMmMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActMmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new hierarchy is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActMmMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeActMmMainBinding)bind(component, view, R.layout.module_home_act_mm_main);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the main layout under root and returns the binding for it, cast to
    // this type.
    return (ModuleHomeActMmMainBinding)inflateInternal(inflater, R.layout.module_home_act_mm_main, root, attachToRoot, component);
  }

  /**
   * Creates the hierarchy detached, with no parent to supply layout parameters; the caller
   * attaches the returned root.
   */
  @NonNull
  public static ModuleHomeActMmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeActMmMainBinding)inflateInternal(inflater, R.layout.module_home_act_mm_main, null, false, component);
  }
}
