/*
 * Declares the handle for module_home_to_be_done: the indicator, the pager and the included title
 * bar binding, with no variables. Each inflate and bind overload routes to inflateInternal or the
 * base bind lookup for this layout id, and the short forms pass DataBindingUtil's default
 * component.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Holds the view references for module_home_to_be_done: the title bar include, the list/calendar indicator and its pager.
 */
public abstract class ModuleHomeToBeDoneBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator miLayout;

  /**
   * Exposed as a binding, so the title bar's own views are reached through it rather than
   * directly.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContent;

  /**
   * The subclass passes views already cast from its slot array. The local field count covers the
   * title bar include.
   */
  protected ModuleHomeToBeDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator miLayout,
      com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout,
      androidx.viewpager.widget.ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miLayout = miLayout;
    this.titleLayout = titleLayout;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ModuleHomeToBeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeToBeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeToBeDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeToBeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends layout params.
    return ViewDataBinding.<ModuleHomeToBeDoneBinding>inflateInternal(inflater, R.layout.module_home_to_be_done, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeToBeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeToBeDoneBinding>inflateInternal(inflater, R.layout.module_home_to_be_done, null, false, component);
  }

  @Deprecated
  public static ModuleHomeToBeDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the binding found for this layout id is cast to
    // this type.
    return (ModuleHomeToBeDoneBinding)bind(component, view, R.layout.module_home_to_be_done);
  }
}
