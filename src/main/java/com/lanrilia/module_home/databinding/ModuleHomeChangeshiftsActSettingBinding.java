/*
 * Holds typed references to the views of the setting layout: two ImageViews, two
 * HomeScreenTitleLayout rows and the binding of the included title bar, all filled in once by the
 * subclass constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The non-deprecated overloads pass
 * DataBindingUtil's default component. The layout declares no variables, so there are no setters.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Binding for module_home_changeshifts_act_setting.
 */
public abstract class ModuleHomeChangeshiftsActSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJbpd;

  @NonNull
  public final ImageView ivSjdb;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stSetting;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  protected ModuleHomeChangeshiftsActSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivJbpd, ImageView ivSjdb, HomeScreenTitleLayout stFxs, HomeScreenTitleLayout stSetting, LayoutTitleBarBinding titleLayout) {
    // _localFieldCount sizes the table of observed fields; the Impl passes 1, which is the title
    // bar slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJbpd = ivJbpd;
    this.ivSjdb = ivSjdb;
    this.stFxs = stFxs;
    this.stSetting = stSetting;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeChangeshiftsActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so adapters registered on the default component
    // take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added as a child of root before the binding is
    // returned.
    return ViewDataBinding.<ModuleHomeChangeshiftsActSettingBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_act_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ModuleHomeChangeshiftsActSettingBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_act_setting, null, false, component);
  }

  public static ModuleHomeChangeshiftsActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsActSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeChangeshiftsActSettingBinding)bind(component, view, R.layout.module_home_changeshifts_act_setting);
  }
}
