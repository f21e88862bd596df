/*
 * Exposes the tab strip, the pager and the title bar binding of the
 * module_home_changeshifts_act_recordmain layout as final fields, and creates instances through
 * static inflate and bind overloads. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind with the same layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them to
 * the protected constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Binding for module_home_changeshifts_act_recordmain. titleLayout is the binding of the included title
 * bar, not a plain view.
 */
public abstract class ModuleHomeChangeshiftsActRecordmainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager vpMain;

  /**
   * The caller passes views it has already found; _localFieldCount is the number of observed
   * slots, and the subclass passes 1 for the title bar.
   */
  protected ModuleHomeChangeshiftsActRecordmainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTabLayout tabMain,
      LayoutTitleBarBinding titleLayout, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ModuleHomeChangeshiftsActRecordmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsActRecordmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsActRecordmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeChangeshiftsActRecordmainBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_act_recordmain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsActRecordmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean no layout parameters come from a parent.
    return ViewDataBinding.<ModuleHomeChangeshiftsActRecordmainBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_act_recordmain, null, false, component);
  }

  public static ModuleHomeChangeshiftsActRecordmainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsActRecordmainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of module_home_changeshifts_act_recordmain, because the result is
    // cast to this type.
    return (ModuleHomeChangeshiftsActRecordmainBinding)bind(component, view, R.layout.module_home_changeshifts_act_recordmain);
  }
}
