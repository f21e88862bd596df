/*
 * Gives typed, final handles to the 26 id'd views of the module_home_frag_consumption_cycle
 * layout. It also gives the static inflate and bind factories used to create the binding from that
 * layout or from an inflated view. The views form four sets named by prefix: age, level, sex and
 * zhxfhy. Each set has a PieChartView, a RecyclerView and an empty-state TextView. There are also
 * three ConstraintLayouts, four numbered TextViews, two plain Views, rvHyfbTitle, tv05, ivTips and
 * line0. Factories without a component argument forward the default component to deprecated
 * overloads, which call ViewDataBinding with the layout id.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.widget.PieChartView;
import com.lanrilia.module_member.R;

/**
 * Abstract; a subclass gathers all 26 views and passes them through the constructor.
 */
public abstract class ModuleHomeFragConsumptionCycleBinding extends ViewDataBinding {
  /**
   * Pairs with rvAge and tvAgeEmpty. The level, sex and zhxfhy sets repeat this chart, list and
   * empty-text grouping.
   */
  @NonNull
  public final PieChartView ageChart;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final PieChartView levelChart;

  @NonNull
  public final View line0;

  @NonNull
  public final View moduleHyfbView;

  /**
   * moduleMemberFramelayout, moduleMemberFramelayout2 and moduleMemberFramelayout3 are typed as
   * ConstraintLayout despite their names.
   */
  @NonNull
  public final ConstraintLayout moduleMemberFramelayout;

  @NonNull
  public final ConstraintLayout moduleMemberFramelayout2;

  @NonNull
  public final ConstraintLayout moduleMemberFramelayout3;

  @NonNull
  public final TextView moduleMemberTextview4;

  @NonNull
  public final TextView moduleMemberTextview5;

  @NonNull
  public final TextView moduleMemberTextview6;

  @NonNull
  public final TextView moduleMemberTextview7;

  @NonNull
  public final View moduleZhxfhyView;

  @NonNull
  public final RecyclerView rvAge;

  /**
   * The only RecyclerView without a matching PieChartView or empty-state TextView.
   */
  @NonNull
  public final RecyclerView rvHyfbTitle;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvSex;

  @NonNull
  public final RecyclerView rvZhxfhy;

  @NonNull
  public final PieChartView sexChart;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvAgeEmpty;

  @NonNull
  public final TextView tvLevelEmpty;

  @NonNull
  public final TextView tvSexEmpty;

  /**
   * Only the zhxfhy set has a count TextView in addition to its empty-state TextView.
   */
  @NonNull
  public final TextView tvZhxfhyCount;

  @NonNull
  public final TextView tvZhxfhyEmpty;

  @NonNull
  public final PieChartView zhxfhyChart;

  /**
   * Takes the 26 views in alphabetical order of their field names. Callers must match that order
   * exactly, because neighbouring parameters share types (five RecyclerViews, four PieChartViews,
   * ten TextViews) and a swap would still compile.
   */
  protected ModuleHomeFragConsumptionCycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChartView ageChart, ImageView ivTips, PieChartView levelChart,
      View line0, View moduleHyfbView, ConstraintLayout moduleMemberFramelayout,
      ConstraintLayout moduleMemberFramelayout2, ConstraintLayout moduleMemberFramelayout3,
      TextView moduleMemberTextview4, TextView moduleMemberTextview5,
      TextView moduleMemberTextview6, TextView moduleMemberTextview7, View moduleZhxfhyView,
      RecyclerView rvAge, RecyclerView rvHyfbTitle, RecyclerView rvLevel, RecyclerView rvSex,
      RecyclerView rvZhxfhy, PieChartView sexChart, TextView tv05, TextView tvAgeEmpty,
      TextView tvLevelEmpty, TextView tvSexEmpty, TextView tvZhxfhyCount, TextView tvZhxfhyEmpty,
      PieChartView zhxfhyChart) {
    // Each assignment below copies a constructor argument into the field of the same name,
    // unchecked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageChart = ageChart;
    this.ivTips = ivTips;
    this.levelChart = levelChart;
    this.line0 = line0;
    this.moduleHyfbView = moduleHyfbView;
    this.moduleMemberFramelayout = moduleMemberFramelayout;
    this.moduleMemberFramelayout2 = moduleMemberFramelayout2;
    this.moduleMemberFramelayout3 = moduleMemberFramelayout3;
    this.moduleMemberTextview4 = moduleMemberTextview4;
    this.moduleMemberTextview5 = moduleMemberTextview5;
    this.moduleMemberTextview6 = moduleMemberTextview6;
    this.moduleMemberTextview7 = moduleMemberTextview7;
    this.moduleZhxfhyView = moduleZhxfhyView;
    this.rvAge = rvAge;
    this.rvHyfbTitle = rvHyfbTitle;
    this.rvLevel = rvLevel;
    this.rvSex = rvSex;
    this.rvZhxfhy = rvZhxfhy;
    this.sexChart = sexChart;
    this.tv05 = tv05;
    this.tvAgeEmpty = tvAgeEmpty;
    this.tvLevelEmpty = tvLevelEmpty;
    this.tvSexEmpty = tvSexEmpty;
    this.tvZhxfhyCount = tvZhxfhyCount;
    this.tvZhxfhyEmpty = tvZhxfhyEmpty;
    this.zhxfhyChart = zhxfhyChart;
  }

  /**
   * Adds the root to parent only when attachToParent is true; a null parent is accepted.
   */
  @NonNull
  public static ModuleHomeFragConsumptionCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragConsumptionCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree that must come from module_home_frag_consumption_cycle.
   */
  public static ModuleHomeFragConsumptionCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragConsumptionCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragConsumptionCycleBinding>inflateInternal(inflater, R.layout.module_home_frag_consumption_cycle, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragConsumptionCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the returned root to a container.
    return ViewDataBinding.<ModuleHomeFragConsumptionCycleBinding>inflateInternal(inflater, R.layout.module_home_frag_consumption_cycle, null, false, component);
  }

  @Deprecated
  public static ModuleHomeFragConsumptionCycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind to this binding type.
    return (ModuleHomeFragConsumptionCycleBinding)bind(component, view, R.layout.module_home_frag_consumption_cycle);
  }
}
