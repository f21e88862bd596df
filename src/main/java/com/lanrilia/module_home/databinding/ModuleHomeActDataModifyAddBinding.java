/*
 * Holds typed references to the views of the module_home_act_data_modify_add layout and provides
 * static factories that inflate that layout or bind to one already inflated. The views are a
 * BillRemarkLayout, a Button, an EditText, three LinearLayouts, a NestedScrollView, a
 * RecyclerView, nine HomeScreenTitleLayout rows, an included title-bar binding, four TextViews and
 * a plain View. No binding variables are declared, so callers fill the views directly through
 * these fields. A concrete subclass supplies every view, and the constructor only stores them.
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
import com.lanrilia.lib_common.widget.BillRemarkLayout;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActDataModifyAddBinding extends ViewDataBinding {
  @NonNull
  public final BillRemarkLayout brBz;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutEditbottom;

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
  public final HomeScreenTitleLayout stZdr;

  @NonNull
  public final HomeScreenTitleLayout stZdsj;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAddgoods;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDataDeleted;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewLine;

  /**
   * Protected, so only a subclass can build it. The view arguments arrive already cast, and
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass passes
   * 1, for the title bar.
   */
  protected ModuleHomeActDataModifyAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillRemarkLayout brBz, Button btnSave, EditText etBz,
      LinearLayout layoutBottom, LinearLayout layoutCollect, LinearLayout layoutEditbottom,
      NestedScrollView nsvMain, RecyclerView rvCollect, HomeScreenTitleLayout stCounter,
      HomeScreenTitleLayout stDate, HomeScreenTitleLayout stDh, HomeScreenTitleLayout stDist,
      HomeScreenTitleLayout stFl, HomeScreenTitleLayout stMx, HomeScreenTitleLayout stZdr,
      HomeScreenTitleLayout stZdsj, HomeScreenTitleLayout stZt, LayoutTitleBarBinding titleLayout,
      TextView tvAddgoods, TextView tvConfirm, TextView tvDataDeleted, TextView tvSave, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBz = brBz;
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.layoutBottom = layoutBottom;
    this.layoutCollect = layoutCollect;
    this.layoutEditbottom = layoutEditbottom;
    this.nsvMain = nsvMain;
    this.rvCollect = rvCollect;
    this.stCounter = stCounter;
    this.stDate = stDate;
    this.stDh = stDh;
    this.stDist = stDist;
    this.stFl = stFl;
    this.stMx = stMx;
    this.stZdr = stZdr;
    this.stZdsj = stZdsj;
    this.stZt = stZt;
    this.titleLayout = titleLayout;
    this.tvAddgoods = tvAddgoods;
    this.tvConfirm = tvConfirm;
    this.tvDataDeleted = tvDataDeleted;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ModuleHomeActDataModifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActDataModifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeActDataModifyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as Object and do the actual work; the overloads
   * above pass DataBindingUtil.getDefaultComponent() into them.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeActDataModifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ModuleHomeActDataModifyAddBinding>inflateInternal(inflater, R.layout.module_home_act_data_modify_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActDataModifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActDataModifyAddBinding>inflateInternal(inflater, R.layout.module_home_act_data_modify_add, null, false, component);
  }

  @Deprecated
  public static ModuleHomeActDataModifyAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view must come from
    // module_home_act_data_modify_add.
    return (ModuleHomeActDataModifyAddBinding)bind(component, view, R.layout.module_home_act_data_modify_add);
  }
}
