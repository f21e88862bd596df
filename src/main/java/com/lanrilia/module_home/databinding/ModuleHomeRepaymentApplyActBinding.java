/*
 * Declares the views of the repayment application form as public final fields and offers static
 * ways to create its binding. The form holds HomeScreenTitleLayout rows, two EditTexts, a reason
 * label, two RecyclerViews, a NestedScrollView, a bottom bar with a save button and an included
 * title bar. A subclass fills every field once through the protected constructor. The inflate
 * overloads without a component fall back to DataBindingUtil's default one and inflate
 * module_home_repayment_apply_act, and bind wraps an already inflated view of that layout.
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
 * 还款申请
 * */
public abstract class ModuleHomeRepaymentApplyActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final EditText etFkreason;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final RecyclerView rvUpimg;

  @NonNull
  public final HomeScreenTitleLayout stDepartment;

  @NonNull
  public final HomeScreenTitleLayout stDeptname;

  @NonNull
  public final HomeScreenTitleLayout stHkinfo1;

  @NonNull
  public final HomeScreenTitleLayout stHkinfo2;

  @NonNull
  public final HomeScreenTitleLayout stHkinfo3;

  @NonNull
  public final HomeScreenTitleLayout stHkper;

  @NonNull
  public final HomeScreenTitleLayout stRelevancebill;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo1;

  /**
   * The title bar is a nested binding, not a view, so its own views are reached through this
   * field.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvHkreason;

  /**
   * Parameters follow field-name order, not screen order, and each is stored unchanged, so the
   * caller must pass views in exactly this order. Swapping two HomeScreenTitleLayout arguments
   * would still compile but point each field at the wrong row.
   */
  protected ModuleHomeRepaymentApplyActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etBz, EditText etFkreason,
      LinearLayout layoutBottom, NestedScrollView nsvMain, RecyclerView rvFlow,
      RecyclerView rvUpimg, HomeScreenTitleLayout stDepartment, HomeScreenTitleLayout stDeptname,
      HomeScreenTitleLayout stHkinfo1, HomeScreenTitleLayout stHkinfo2,
      HomeScreenTitleLayout stHkinfo3, HomeScreenTitleLayout stHkper,
      HomeScreenTitleLayout stRelevancebill, HomeScreenTitleLayout stSkinfo1,
      LayoutTitleBarBinding titleLayout, TextView tvHkreason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.etFkreason = etFkreason;
    this.layoutBottom = layoutBottom;
    this.nsvMain = nsvMain;
    this.rvFlow = rvFlow;
    this.rvUpimg = rvUpimg;
    this.stDepartment = stDepartment;
    this.stDeptname = stDeptname;
    this.stHkinfo1 = stHkinfo1;
    this.stHkinfo2 = stHkinfo2;
    this.stHkinfo3 = stHkinfo3;
    this.stHkper = stHkper;
    this.stRelevancebill = stRelevancebill;
    this.stSkinfo1 = stSkinfo1;
    this.titleLayout = titleLayout;
    this.tvHkreason = tvHkreason;
  }

  @NonNull
  public static ModuleHomeRepaymentApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view takes root's layout parameters; with attachToRoot false, it is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeRepaymentApplyActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeRepaymentApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this screen's layout id, and the returned binding is typed to this class.
    return ViewDataBinding.<ModuleHomeRepaymentApplyActBinding>inflateInternal(inflater, R.layout.module_home_repayment_apply_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeRepaymentApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeRepaymentApplyActBinding>inflateInternal(inflater, R.layout.module_home_repayment_apply_act, null, false, component);
  }

  public static ModuleHomeRepaymentApplyActBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeRepaymentApplyActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from module_home_repayment_apply_act.
    return (ModuleHomeRepaymentApplyActBinding)bind(component, view, R.layout.module_home_repayment_apply_act);
  }
}
