/*
 * Holds typed references to the views of the module_home_act_data_modify_detail layout and
 * provides static factories to inflate it or bind to an inflated view. Unlike the add layout, brBz
 * here is a plain TextView, and there is no btnSave, tvSave, tvConfirm, tvAddgoods, viewLine or
 * bottom LinearLayouts. There are eleven HomeScreenTitleLayout rows, including stQrr and stQrsj.
 * No binding variables are declared, so screens fill these views directly.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ModuleHomeActDataModifyDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView brBz;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final HomeScreenTitleLayout stCounter;

  @NonNull
  public final HomeScreenTitleLayout stDate;

  @NonNull
  public final HomeScreenTitleLayout stDh;

  @NonNull
  public final HomeScreenTitleLayout stDist;

  @NonNull
  public final HomeScreenTitleLayout stFl;

  @NonNull
  public final HomeScreenTitleLayout stMx;

  @NonNull
  public final HomeScreenTitleLayout stQrr;

  @NonNull
  public final HomeScreenTitleLayout stQrsj;

  @NonNull
  public final HomeScreenTitleLayout stZdr;

  @NonNull
  public final HomeScreenTitleLayout stZdsj;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvDataDeleted;

  /**
   * The subclass passes every view already cast, in this parameter order, plus the observed field
   * count for ViewDataBinding; the constructor only stores them.
   */
  protected ModuleHomeActDataModifyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brBz, EditText etBz, LinearLayout layoutCollect,
      NestedScrollView nsvMain, RecyclerView rvCollect, HomeScreenTitleLayout stCounter,
      HomeScreenTitleLayout stDate, HomeScreenTitleLayout stDh, HomeScreenTitleLayout stDist,
      HomeScreenTitleLayout stFl, HomeScreenTitleLayout stMx, HomeScreenTitleLayout stQrr,
      HomeScreenTitleLayout stQrsj, HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdsj,
      HomeScreenTitleLayout stZt, LayoutTitleBarBinding titleLayout, TextView tvDataDeleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBz = brBz;
    this.etBz = etBz;
    this.layoutCollect = layoutCollect;
    this.nsvMain = nsvMain;
    this.rvCollect = rvCollect;
    this.stCounter = stCounter;
    this.stDate = stDate;
    this.stDh = stDh;
    this.stDist = stDist;
    this.stFl = stFl;
    this.stMx = stMx;
    this.stQrr = stQrr;
    this.stQrsj = stQrsj;
    this.stZdr = stZdr;
    this.stZdsj = stZdsj;
    this.stZt = stZt;
    this.titleLayout = titleLayout;
    this.tvDataDeleted = tvDataDeleted;
  }

  @NonNull
  public static ModuleHomeActDataModifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActDataModifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeActDataModifyDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; unlike inflate, it is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as Object and do the actual work; the methods
   * above supply DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ModuleHomeActDataModifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding created for that layout, typed as this
    // class.
    return ViewDataBinding.<ModuleHomeActDataModifyDetailBinding>inflateInternal(inflater, R.layout.module_home_act_data_modify_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActDataModifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActDataModifyDetailBinding>inflateInternal(inflater, R.layout.module_home_act_data_modify_detail, null, false, component);
  }

  @Deprecated
  public static ModuleHomeActDataModifyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view must come from
    // module_home_act_data_modify_detail.
    return (ModuleHomeActDataModifyDetailBinding)bind(component, view, R.layout.module_home_act_data_modify_detail);
  }
}
