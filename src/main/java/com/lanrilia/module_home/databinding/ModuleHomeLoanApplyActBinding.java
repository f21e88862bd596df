/*
 * Holds typed references to the views of the module_home_loan_apply_act layout and the static
 * methods that inflate that layout or bind a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's resource id. Each bind overload ends
 * in the base class bind. Either way the caller gets the concrete subclass built by the data
 * binding component, typed as this abstract class. The fields are final and set once by the
 * constructor, which a subclass calls after it has located every view. The title bar is kept as
 * its own nested binding, not as a view.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Abstract so that a subclass decides how the views are found; this type fixes only the set of
 * fields and the factory methods that return it.
 */
public abstract class ModuleHomeLoanApplyActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final EditText etJkreason;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final HomeScreenTitleLayout stDeptname;

  @NonNull
  public final HomeScreenTitleLayout stFkinfo1;

  @NonNull
  public final HomeScreenTitleLayout stFkinfo2;

  @NonNull
  public final HomeScreenTitleLayout stHkdate;

  @NonNull
  public final HomeScreenTitleLayout stJkamount;

  @NonNull
  public final HomeScreenTitleLayout stJkper;

  @NonNull
  public final HomeScreenTitleLayout stJktype;

  @NonNull
  public final HomeScreenTitleLayout stRelevancebill;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo1;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo2;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo3;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo4;

  /**
   * An included layout, so this is a nested binding whose own views are reached through it, not a
   * single View.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvJkreason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvWgdjkTag;

  @NonNull
  public final View viewRelevanceLine;

  /**
   * _localFieldCount tells the base class how many observed child objects it tracks. The arguments
   * must arrive in exactly this order: twelve of them share the HomeScreenTitleLayout type, so a
   * swapped pair would still compile but would point fields at the wrong views.
   */
  protected ModuleHomeLoanApplyActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etBz, EditText etJkreason, LinearLayout layoutBottom,
      NestedScrollView nsvMain, RecyclerView rvFlow, HomeScreenTitleLayout stDeptname,
      HomeScreenTitleLayout stFkinfo1, HomeScreenTitleLayout stFkinfo2,
      HomeScreenTitleLayout stHkdate, HomeScreenTitleLayout stJkamount,
      HomeScreenTitleLayout stJkper, HomeScreenTitleLayout stJktype,
      HomeScreenTitleLayout stRelevancebill, HomeScreenTitleLayout stSkinfo1,
      HomeScreenTitleLayout stSkinfo2, HomeScreenTitleLayout stSkinfo3,
      HomeScreenTitleLayout stSkinfo4, LayoutTitleBarBinding titleLayout, TextView tvJkreason,
      TextView tvReason, TextView tvWgdjkTag, View viewRelevanceLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.etJkreason = etJkreason;
    this.layoutBottom = layoutBottom;
    this.nsvMain = nsvMain;
    this.rvFlow = rvFlow;
    this.stDeptname = stDeptname;
    this.stFkinfo1 = stFkinfo1;
    this.stFkinfo2 = stFkinfo2;
    this.stHkdate = stHkdate;
    this.stJkamount = stJkamount;
    this.stJkper = stJkper;
    this.stJktype = stJktype;
    this.stRelevancebill = stRelevancebill;
    this.stSkinfo1 = stSkinfo1;
    this.stSkinfo2 = stSkinfo2;
    this.stSkinfo3 = stSkinfo3;
    this.stSkinfo4 = stSkinfo4;
    this.titleLayout = titleLayout;
    this.tvJkreason = tvJkreason;
    this.tvReason = tvReason;
    this.tvWgdjkTag = tvWgdjkTag;
    this.viewRelevanceLine = viewRelevanceLine;
  }

  /**
   * Uses DataBindingUtil's default component, so a component installed as the default also applies
   * to layouts inflated this way.
   */
  @NonNull
  public static ModuleHomeLoanApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeLoanApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // yet added to it; with true, it is added to root during inflation.
    return ViewDataBinding.<ModuleHomeLoanApplyActBinding>inflateInternal(inflater, R.layout.module_home_loan_apply_act, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeLoanApplyActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeLoanApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout_ attributes on the layout's root element are not turned into
    // layout params until the caller adds the view to a container.
    return ViewDataBinding.<ModuleHomeLoanApplyActBinding>inflateInternal(inflater, R.layout.module_home_loan_apply_act, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from module_home_loan_apply_act, because the
   * lookup is done by that layout id and the result is cast to this type.
   */
  public static ModuleHomeLoanApplyActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeLoanApplyActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeLoanApplyActBinding)bind(component, view, R.layout.module_home_loan_apply_act);
  }
}
