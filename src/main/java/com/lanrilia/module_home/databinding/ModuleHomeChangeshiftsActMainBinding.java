/*
 * Abstract binding for the change-shifts main screen. It exposes the tips icon, two LinearLayouts
 * and the included title bar's binding as final fields, which the protected constructor sets.
 * Static inflate and bind overloads without a component use DataBindingUtil's default, then
 * delegate to the deprecated overloads that name this layout's id.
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
import android.widget.LinearLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Binding for module_home_changeshifts_act_main.
 */
public abstract class ModuleHomeChangeshiftsActMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutRecord;

  /**
   * The binding of the included title bar, not a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * layoutAdd and layoutRecord share the LinearLayout type, so swapping them still compiles; the
   * order must match the subclass's casts.
   */
  protected ModuleHomeChangeshiftsActMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTips, LinearLayout layoutAdd, LinearLayout layoutRecord, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.layoutAdd = layoutAdd;
    this.layoutRecord = layoutRecord;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeChangeshiftsActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ModuleHomeChangeshiftsActMainBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_act_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the inflated root unattached.
    return ViewDataBinding.<ModuleHomeChangeshiftsActMainBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_act_main, null, false, component);
  }

  public static ModuleHomeChangeshiftsActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsActMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding comes from module_home_changeshifts_act_main.
    return (ModuleHomeChangeshiftsActMainBinding)bind(component, view, R.layout.module_home_changeshifts_act_main);
  }
}
