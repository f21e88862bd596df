/*
 * Typed access to the views of the launch layout: a title bar binding, four HomeScreenTitleLayout
 * rows, a RecyclerView, range and range-nodata containers, and bottom controls. Static inflate and
 * bind overloads all end in inflateInternal or bind with the launch layout id, using the default
 * binding component unless one is passed. All eleven fields are final and assigned once in the
 * protected constructor, so a subclass must resolve each view first.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;

public abstract class ModuleHomeChangeshiftsActLaunchBinding extends ViewDataBinding {
  /**
   * A Button, while btnSetting below is a plain TextView.
   */
  @NonNull
  public final Button btnLaunch;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The container that holds the included common_view_line; only the subclass keeps that inner
   * binding.
   */
  @NonNull
  public final LinearLayout layoutRange;

  @NonNull
  public final LinearLayout layoutRangeNodata;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Four rows share the HomeScreenTitleLayout widget from the common library; stFxs, stJiaobfzr,
   * stJiebfzr and stTime are its instances.
   */
  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stJiaobfzr;

  @NonNull
  public final HomeScreenTitleLayout stJiebfzr;

  @NonNull
  public final HomeScreenTitleLayout stTime;

  /**
   * Binding of the shared title bar layout, not a View.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * _localFieldCount is how many observed slots the base class tracks; the subclass passes 1, for
   * the title bar.
   */
  protected ModuleHomeChangeshiftsActLaunchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLaunch, TextView btnSetting, LinearLayout layoutBottom,
      LinearLayout layoutRange, LinearLayout layoutRangeNodata, RecyclerView rvMain,
      HomeScreenTitleLayout stFxs, HomeScreenTitleLayout stJiaobfzr,
      HomeScreenTitleLayout stJiebfzr, HomeScreenTitleLayout stTime,
      LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLaunch = btnLaunch;
    this.btnSetting = btnSetting;
    this.layoutBottom = layoutBottom;
    this.layoutRange = layoutRange;
    this.layoutRangeNodata = layoutRangeNodata;
    this.rvMain = rvMain;
    this.stFxs = stFxs;
    this.stJiaobfzr = stJiaobfzr;
    this.stJiebfzr = stJiebfzr;
    this.stTime = stTime;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeChangeshiftsActLaunchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component: no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsActLaunchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root and root is what the inflater
    // returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActLaunchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the launch layout id and returns its binding through the explicit type argument.
    return ViewDataBinding.<ModuleHomeChangeshiftsActLaunchBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_changeshifts_act_launch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActLaunchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent, so the tree is returned unattached.
    return ViewDataBinding.<ModuleHomeChangeshiftsActLaunchBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_changeshifts_act_launch, null, false, component);
  }

  public static ModuleHomeChangeshiftsActLaunchBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from the launch layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsActLaunchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along selects this binding class.
    return (ModuleHomeChangeshiftsActLaunchBinding)bind(component, view, com.lanrilia.module_home.R.layout.module_home_changeshifts_act_launch);
  }
}
