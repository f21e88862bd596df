/*
 * Abstract binding type for the schedule-model layout, exposing an AppCompatImageView and an
 * included title-bar binding that the concrete subclass passes into the constructor. The short
 * inflate and bind forms add DataBindingUtil's default component and delegate. The
 * component-taking forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id, and the result is returned as this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeFragScheduleModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIconBg;

  /**
   * titleLayout is the included title bar's binding, not its root view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * The subclass passes the image view first and the title-bar binding second, matching this
   * parameter order.
   */
  protected ModuleHomeFragScheduleModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIconBg, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconBg = ivIconBg;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeFragScheduleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this form behaves like the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragScheduleModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragScheduleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root. attachToRoot controls
    // whether the root is added to that parent.
    return ViewDataBinding.<ModuleHomeFragScheduleModelBinding>inflateInternal(inflater, R.layout.module_home_frag_schedule_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragScheduleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root's XML layout parameters stay unresolved until a caller adds the root to a
    // container.
    return ViewDataBinding.<ModuleHomeFragScheduleModelBinding>inflateInternal(inflater, R.layout.module_home_frag_schedule_model, null, false, component);
  }

  public static ModuleHomeFragScheduleModelBinding bind(@NonNull View view) {
    // The view must be this layout's root, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragScheduleModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A binding of another layout's type at this view makes the cast throw.
    return (ModuleHomeFragScheduleModelBinding) ViewDataBinding.bind(component, view, R.layout.module_home_frag_schedule_model);
  }
}
