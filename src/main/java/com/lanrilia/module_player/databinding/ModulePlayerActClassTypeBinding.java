/*
 * Declares the binding for a layout that holds a SlidingTabLayout, a ViewPager and an included
 * title bar, exposing each as a final field; it has no model variable. The static inflate and bind
 * overloads delegate in pairs. The ones without a component fetch DataBindingUtil's default and
 * pass it to the deprecated forms, which go through ViewDataBinding.inflateInternal or bind with
 * the module_player_act_class_type layout. Nothing here links the tabs to the pager; whoever holds
 * the binding has to do that.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_player.R;

/**
 * Holds the views of module_player_act_class_type: the category title and its order tabs.
 */
public abstract class ModulePlayerActClassTypeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stlTitle;

  /**
   * The included layout is held as its own binding, so its views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The subclass maps and casts the views; each field is set once here.
   */
  protected ModulePlayerActClassTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlTitle,
      LayoutTitleBarBinding titleLayout,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTitle = stlTitle;
    this.titleLayout = titleLayout;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ModulePlayerActClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModulePlayerActClassTypeBinding>inflateInternal(inflater, R.layout.module_player_act_class_type, root, attachToRoot, component);
  }

  @NonNull
  public static ModulePlayerActClassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ModulePlayerActClassTypeBinding>inflateInternal(inflater, R.layout.module_player_act_class_type, null, false, component);
  }

  public static ModulePlayerActClassTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePlayerActClassTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for this layout to this type.
    return (ModulePlayerActClassTypeBinding)bind(component, view, R.layout.module_player_act_class_type);
  }
}
