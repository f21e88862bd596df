/*
 * Provides typed, final references to the three views of module_home_act_newsalestimes_ranking,
 * plus static factories for its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. Both use DataBindingUtil's default component unless one is given. A
 * subclass hands the found views to the protected constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Typed access to layout module_home_act_newsalestimes_ranking: the sales rankings (title bar, big-order and goods tabs, their pages). It has no variables.
 */
public abstract class ModuleHomeActNewsalestimesRankingBinding extends ViewDataBinding {
  /**
   * A tab strip from the flyco tablayout library, found by id.
   */
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabRanking;

  @NonNull
  public final com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar;

  /**
   * Found by id; this binding sets no adapter on it.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpRanking;

  /**
   * Each field is set once. ModuleHomeActNewsalestimesRankingBindingImpl passes 0 for
   * _localFieldCount because none of these fields is an included binding.
   */
  protected ModuleHomeActNewsalestimesRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.CommonTabLayout tabRanking,
      com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar,
      androidx.viewpager.widget.ViewPager vpRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRanking = tabRanking;
    this.titleBar = titleBar;
    this.vpRanking = vpRanking;
  }

  @NonNull
  public static ModuleHomeActNewsalestimesRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActNewsalestimesRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and with attachToRoot true the inflated view is also added
    // to root.
    return ViewDataBinding.<ModuleHomeActNewsalestimesRankingBinding>inflateInternal(inflater, R.layout.module_home_act_newsalestimes_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActNewsalestimesRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActNewsalestimesRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller has to place the returned root view.
    return ViewDataBinding.<ModuleHomeActNewsalestimesRankingBinding>inflateInternal(inflater, R.layout.module_home_act_newsalestimes_ranking, null, false, component);
  }

  public static ModuleHomeActNewsalestimesRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActNewsalestimesRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the binding created for it is cast to this type.
    return (ModuleHomeActNewsalestimesRankingBinding)bind(component, view, R.layout.module_home_act_newsalestimes_ranking);
  }
}
