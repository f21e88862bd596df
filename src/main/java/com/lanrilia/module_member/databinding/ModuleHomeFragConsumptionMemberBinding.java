/*
 * Holds direct references to the views of the module_home_frag_consumption_member layout,
 * including four pie charts, five lists, text labels, containers and plain views, all as final
 * public fields. The overloads that take a parent end in the four-argument deprecated inflate, and
 * the others in the two-argument one; both pass R.layout.module_home_frag_consumption_member to
 * the data binding library. The overloads with no component argument supply
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, callers always receive a
 * subclass such as ModuleHomeFragConsumptionMemberBindingImpl, whose constructor finds the views
 * and hands them here.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.widget.PieChartView;
import com.lanrilia.module_member.R;

public abstract class ModuleHomeFragConsumptionMemberBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and is assigned once in the constructor, so
   * callers can read it without null checks and it is never replaced.
   */
  @NonNull
  public final PieChartView ageChart;

  @NonNull
  public final PieChartView levelChart;

  @NonNull
  public final View line0;

  @NonNull
  public final View moduleHyfbView;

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

  @NonNull
  public final RecyclerView rvHyfbTitle;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvSex;

  @NonNull
  public final RecyclerView rvXfhy;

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

  @NonNull
  public final TextView tvXfhyCount;

  @NonNull
  public final TextView tvXfhyEmpty;

  @NonNull
  public final PieChartView xfhyChart;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. Many neighbours share a
   * type, such as the four moduleMemberTextview fields or the five RecyclerView fields. A subclass
   * that swaps two of them still compiles but wires the wrong view to a field.
   */
  protected ModuleHomeFragConsumptionMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChartView ageChart, PieChartView levelChart, View line0,
      View moduleHyfbView, ConstraintLayout moduleMemberFramelayout,
      ConstraintLayout moduleMemberFramelayout2, ConstraintLayout moduleMemberFramelayout3,
      TextView moduleMemberTextview4, TextView moduleMemberTextview5, TextView moduleMemberTextview6,
      TextView moduleMemberTextview7, View moduleZhxfhyView, RecyclerView rvAge,
      RecyclerView rvHyfbTitle, RecyclerView rvLevel, RecyclerView rvSex, RecyclerView rvXfhy,
      PieChartView sexChart, TextView tv05, TextView tvAgeEmpty, TextView tvLevelEmpty,
      TextView tvSexEmpty, TextView tvXfhyCount, TextView tvXfhyEmpty, PieChartView xfhyChart) {
    // The base class keeps the component and root, and sizes its table of observed fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageChart = ageChart;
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
    this.rvXfhy = rvXfhy;
    this.sexChart = sexChart;
    this.tv05 = tv05;
    this.tvAgeEmpty = tvAgeEmpty;
    this.tvLevelEmpty = tvLevelEmpty;
    this.tvSexEmpty = tvSexEmpty;
    this.tvXfhyCount = tvXfhyCount;
    this.tvXfhyEmpty = tvXfhyEmpty;
    this.xfhyChart = xfhyChart;
  }

  /**
   * Uses the default component. When attachToRoot is true the new layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ModuleHomeFragConsumptionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ModuleHomeFragConsumptionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ModuleHomeFragConsumptionMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragConsumptionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the inflation to this layout id; component may be null.
    return ViewDataBinding.<ModuleHomeFragConsumptionMemberBinding>inflateInternal(inflater, R.layout.module_home_frag_consumption_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragConsumptionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<ModuleHomeFragConsumptionMemberBinding>inflateInternal(inflater, R.layout.module_home_frag_consumption_member, null, false, component);
  }

  @Deprecated
  public static ModuleHomeFragConsumptionMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (ModuleHomeFragConsumptionMemberBinding)bind(component, view, R.layout.module_home_frag_consumption_member);
  }
}
