/*
 * Exposes the views of layout module_home_stock_check_billdetail as typed public final fields. It
 * also provides static factories that build the binding, either by inflating that layout or by
 * attaching to a view already inflated from it. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with the same layout id and casts the result to this type. The protected
 * constructor gets each reference from a subclass, such as the implementation below, which finds
 * them in the view tree; the fields never change after that.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.BillRemarkLayout;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Callers hold this abstract type, while the dirty-flag and rebinding logic lives in the subclass
 * that calls the constructor.
 */
public abstract class ModuleHomeStockCheckBilldetailBinding extends ViewDataBinding {
  @NonNull
  public final BillRemarkLayout brBz;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * In the implementation this container also hosts two included line layouts, so not all of its
   * children appear as fields here.
   */
  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final LinearLayout layoutStore;

  @NonNull
  public final LinearLayout layoutTotalk;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final NestedScrollView nsvScope;

  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final HomeScreenTitleLayout stDate;

  @NonNull
  public final HomeScreenTitleLayout stDh;

  @NonNull
  public final HomeScreenTitleLayout stFl;

  @NonNull
  public final HomeScreenTitleLayout stGroup;

  @NonNull
  public final HomeScreenTitleLayout stGys;

  @NonNull
  public final HomeScreenTitleLayout stKw;

  @NonNull
  public final HomeScreenTitleLayout stMx;

  @NonNull
  public final HomeScreenTitleLayout stQrr;

  @NonNull
  public final HomeScreenTitleLayout stQrsj;

  @NonNull
  public final HomeScreenTitleLayout stStore;

  @NonNull
  public final HomeScreenTitleLayout stZdr;

  @NonNull
  public final HomeScreenTitleLayout stZdsj;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  /**
   * This is a nested binding for an included layout, not a View; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvBztitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPdNum;

  @NonNull
  public final TextView tvPdfw;

  @NonNull
  public final TextView tvPkNum;

  @NonNull
  public final TextView tvPyNum;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, and the
   * implementation passes 1 for the title bar binding. Each argument is stored unchanged, so the
   * subclass must pass references in exactly this parameter order.
   */
  protected ModuleHomeStockCheckBilldetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillRemarkLayout brBz, EditText etBz, LinearLayout layoutBottom,
      LinearLayout layoutConfirm, LinearLayout layoutStore, LinearLayout layoutTotalk,
      NestedScrollView nsvMain, NestedScrollView nsvScope, RadioButton rbOffline,
      HomeScreenTitleLayout stDate, HomeScreenTitleLayout stDh, HomeScreenTitleLayout stFl,
      HomeScreenTitleLayout stGroup, HomeScreenTitleLayout stGys, HomeScreenTitleLayout stKw,
      HomeScreenTitleLayout stMx, HomeScreenTitleLayout stQrr, HomeScreenTitleLayout stQrsj,
      HomeScreenTitleLayout stStore, HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdsj,
      HomeScreenTitleLayout stZt, LayoutTitleBarBinding titleLayout, TextView tvBz,
      TextView tvBztitle, TextView tvConfirm, TextView tvPdNum, TextView tvPdfw, TextView tvPkNum,
      TextView tvPyNum, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBz = brBz;
    this.etBz = etBz;
    this.layoutBottom = layoutBottom;
    this.layoutConfirm = layoutConfirm;
    this.layoutStore = layoutStore;
    this.layoutTotalk = layoutTotalk;
    this.nsvMain = nsvMain;
    this.nsvScope = nsvScope;
    this.rbOffline = rbOffline;
    this.stDate = stDate;
    this.stDh = stDh;
    this.stFl = stFl;
    this.stGroup = stGroup;
    this.stGys = stGys;
    this.stKw = stKw;
    this.stMx = stMx;
    this.stQrr = stQrr;
    this.stQrsj = stQrsj;
    this.stStore = stStore;
    this.stZdr = stZdr;
    this.stZdsj = stZdsj;
    this.stZt = stZt;
    this.titleLayout = titleLayout;
    this.tvBz = tvBz;
    this.tvBztitle = tvBztitle;
    this.tvConfirm = tvConfirm;
    this.tvPdNum = tvPdNum;
    this.tvPdfw = tvPdfw;
    this.tvPkNum = tvPkNum;
    this.tvPyNum = tvPyNum;
    this.tvSave = tvSave;
  }

  /**
   * Attaches to an already inflated view using whatever default component DataBindingUtil holds,
   * which may be null.
   */
  public static ModuleHomeStockCheckBilldetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ModuleHomeStockCheckBilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to the base bind is what the library uses to pick the binding class for
   * this view; the result is then cast to this type.
   */
  @Deprecated
  public static ModuleHomeStockCheckBilldetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeStockCheckBilldetailBinding)bind(component, view, R.layout.module_home_stock_check_billdetail);
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below, and both call
   * inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckBilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeStockCheckBilldetailBinding)inflateInternal(inflater, R.layout.module_home_stock_check_billdetail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets layout parameters only when it is later added
   * somewhere.
   */
  @NonNull
  public static ModuleHomeStockCheckBilldetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckBilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned detached.
    return (ModuleHomeStockCheckBilldetailBinding)inflateInternal(inflater, R.layout.module_home_stock_check_billdetail, null, false, component);
  }
}
