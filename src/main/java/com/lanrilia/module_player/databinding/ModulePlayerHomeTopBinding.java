/*
 * Exposes module_player_home_top's banner frame, its Banner view and its ViewPager2 as final
 * non-null fields, assigned once by the constructor that ModulePlayerHomeTopBindingImpl calls.
 * Callers get an instance through one of the inflate or bind overloads. Those without a component
 * pass DataBindingUtil's default component to a deprecated overload, which resolves the layout
 * through ViewDataBinding.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrilia.module_player.R;
import com.youth.banner.Banner;

/**
 * Holds the views of module_player_home_top, the head of the school's home page: the banner and
 * the pages of course categories.
 */
public abstract class ModulePlayerHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final Banner vBanner;

  @NonNull
  public final ViewPager2 vpCourse;

  /**
   * _localFieldCount is the number of observed objects; ModulePlayerHomeTopBindingImpl passes 0.
   */
  protected ModulePlayerHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner,
      Banner vBanner,
      ViewPager2 vpCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.vBanner = vBanner;
    this.vpCourse = vpCourse;
  }

  @NonNull
  public static ModulePlayerHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModulePlayerHomeTopBinding>inflateInternal(inflater, R.layout.module_player_home_top, root, attachToRoot, component);
  }

  @NonNull
  public static ModulePlayerHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a parent.
    return ViewDataBinding.<ModulePlayerHomeTopBinding>inflateInternal(inflater, R.layout.module_player_home_top, null, false, component);
  }

  public static ModulePlayerHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePlayerHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from module_player_home_top, or the binding built here
    // does not match these fields.
    return (ModulePlayerHomeTopBinding)bind(component, view, R.layout.module_player_home_top);
  }
}
