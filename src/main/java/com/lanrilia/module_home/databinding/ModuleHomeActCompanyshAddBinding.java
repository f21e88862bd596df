/*
 * Exposes the identified views of the module_home_act_companysh_add layout as typed, non-null
 * final fields, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory ends in the ViewDataBinding helpers bind or
 * inflateInternal with that layout id, then casts the result to this type. The concrete object is
 * therefore a subclass built by those helpers, such as ModuleHomeActCompanyshAddBindingImpl. Many
 * views come in pairs whose second member ends in 2, giving two parallel widget sets that exist
 * side by side after inflation. The constructor only stores references and does no lookups itself.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.BillRemarkLayout;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActCompanyshAddBinding extends ViewDataBinding {
  /**
   * The unsuffixed set has both a BillRemarkLayout (brBz) and an EditText (etBz) here, while the
   * suffixed set has only the TextView tvBz2.
   */
  @NonNull
  public final BillRemarkLayout brBz;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final AppCompatImageView ivExpressStatus;

  @NonNull
  public final AppCompatImageView ivExpressStatus2;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This container, layoutDjfl2 and layoutZdrinfo are located by their binding tags rather than by
   * a view id, which is why the subclass clears their tags once it has found them.
   */
  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutDjfl2;

  @NonNull
  public final LinearLayout layoutZdrinfo;

  @NonNull
  public final LinearLayoutCompat llExpress;

  @NonNull
  public final LinearLayoutCompat llExpress2;

  /**
   * nsvMain and nsvMain2 both exist once the layout is inflated, and nothing in this class chooses
   * between them, so setting their visibility is left to the caller.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final NestedScrollView nsvMain2;

  /**
   * No adapter or layout manager is set here, so the owner of the binding must supply both before
   * the list can show any rows.
   */
  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvCollect2;

  @NonNull
  public final HomeScreenTitleLayout stBrand;

  @NonNull
  public final HomeScreenTitleLayout stBrand2;

  @NonNull
  public final HomeScreenTitleLayout stDh;

  @NonNull
  public final HomeScreenTitleLayout stDh2;

  @NonNull
  public final HomeScreenTitleLayout stFl;

  @NonNull
  public final HomeScreenTitleLayout stFl2;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stFxs2;

  @NonNull
  public final HomeScreenTitleLayout stGz;

  @NonNull
  public final HomeScreenTitleLayout stGz2;

  @NonNull
  public final HomeScreenTitleLayout stKdNum;

  @NonNull
  public final HomeScreenTitleLayout stKdNum2;

  @NonNull
  public final HomeScreenTitleLayout stKw;

  @NonNull
  public final HomeScreenTitleLayout stKw2;

  @NonNull
  public final HomeScreenTitleLayout stMx;

  @NonNull
  public final HomeScreenTitleLayout stMx2;

  /**
   * stQrr2 and stQrsj2 appear only in the suffixed set, just as stSplb appears only in the
   * unsuffixed one.
   */
  @NonNull
  public final HomeScreenTitleLayout stQrr2;

  @NonNull
  public final HomeScreenTitleLayout stQrsj2;

  @NonNull
  public final HomeScreenTitleLayout stRq;

  @NonNull
  public final HomeScreenTitleLayout stRq2;

  @NonNull
  public final HomeScreenTitleLayout stSplb;

  @NonNull
  public final HomeScreenTitleLayout stZdr;

  @NonNull
  public final HomeScreenTitleLayout stZdr2;

  @NonNull
  public final HomeScreenTitleLayout stZdsj;

  @NonNull
  public final HomeScreenTitleLayout stZdsj2;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  @NonNull
  public final HomeScreenTitleLayout stZt2;

  /**
   * This is the binding of an included layout, not a view. The subclass observes it and passes
   * lifecycle and rebinding on to it, so its views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAddgoods;

  @NonNull
  public final TextView tvBz2;

  @NonNull
  public final AppCompatTextView tvExpressInfo;

  @NonNull
  public final AppCompatTextView tvExpressInfo2;

  @NonNull
  public final AppCompatTextView tvExpressStatus;

  @NonNull
  public final AppCompatTextView tvExpressStatus2;

  @NonNull
  public final AppCompatTextView tvExpressTime;

  @NonNull
  public final AppCompatTextView tvExpressTime2;

  @NonNull
  public final View vExpress;

  @NonNull
  public final View vExpress2;

  @NonNull
  public final View viewLine;

  /**
   * Views are taken by position, so a subclass must pass them in exactly this parameter order. Two
   * arguments of the same type, such as stDh and stDh2, can be swapped without any error.
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ModuleHomeActCompanyshAddBindingImpl passes 1.
   */
  protected ModuleHomeActCompanyshAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillRemarkLayout brBz, Button btnSave, EditText etBz,
      AppCompatImageView ivExpressStatus, AppCompatImageView ivExpressStatus2,
      LinearLayout layoutBottom, LinearLayout layoutCollect, LinearLayout layoutDjfl2,
      LinearLayout layoutZdrinfo, LinearLayoutCompat llExpress, LinearLayoutCompat llExpress2,
      NestedScrollView nsvMain, NestedScrollView nsvMain2, RecyclerView rvCollect,
      RecyclerView rvCollect2, HomeScreenTitleLayout stBrand, HomeScreenTitleLayout stBrand2,
      HomeScreenTitleLayout stDh, HomeScreenTitleLayout stDh2, HomeScreenTitleLayout stFl,
      HomeScreenTitleLayout stFl2, HomeScreenTitleLayout stFxs, HomeScreenTitleLayout stFxs2,
      HomeScreenTitleLayout stGz, HomeScreenTitleLayout stGz2, HomeScreenTitleLayout stKdNum,
      HomeScreenTitleLayout stKdNum2, HomeScreenTitleLayout stKw, HomeScreenTitleLayout stKw2,
      HomeScreenTitleLayout stMx, HomeScreenTitleLayout stMx2, HomeScreenTitleLayout stQrr2,
      HomeScreenTitleLayout stQrsj2, HomeScreenTitleLayout stRq, HomeScreenTitleLayout stRq2,
      HomeScreenTitleLayout stSplb, HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdr2,
      HomeScreenTitleLayout stZdsj, HomeScreenTitleLayout stZdsj2, HomeScreenTitleLayout stZt,
      HomeScreenTitleLayout stZt2, LayoutTitleBarBinding titleLayout, TextView tvAddgoods,
      TextView tvBz2, AppCompatTextView tvExpressInfo, AppCompatTextView tvExpressInfo2,
      AppCompatTextView tvExpressStatus, AppCompatTextView tvExpressStatus2,
      AppCompatTextView tvExpressTime, AppCompatTextView tvExpressTime2, View vExpress,
      View vExpress2, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBz = brBz;
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.ivExpressStatus = ivExpressStatus;
    this.ivExpressStatus2 = ivExpressStatus2;
    this.layoutBottom = layoutBottom;
    this.layoutCollect = layoutCollect;
    this.layoutDjfl2 = layoutDjfl2;
    this.layoutZdrinfo = layoutZdrinfo;
    this.llExpress = llExpress;
    this.llExpress2 = llExpress2;
    this.nsvMain = nsvMain;
    this.nsvMain2 = nsvMain2;
    this.rvCollect = rvCollect;
    this.rvCollect2 = rvCollect2;
    this.stBrand = stBrand;
    this.stBrand2 = stBrand2;
    this.stDh = stDh;
    this.stDh2 = stDh2;
    this.stFl = stFl;
    this.stFl2 = stFl2;
    this.stFxs = stFxs;
    this.stFxs2 = stFxs2;
    this.stGz = stGz;
    this.stGz2 = stGz2;
    this.stKdNum = stKdNum;
    this.stKdNum2 = stKdNum2;
    this.stKw = stKw;
    this.stKw2 = stKw2;
    this.stMx = stMx;
    this.stMx2 = stMx2;
    this.stQrr2 = stQrr2;
    this.stQrsj2 = stQrsj2;
    this.stRq = stRq;
    this.stRq2 = stRq2;
    this.stSplb = stSplb;
    this.stZdr = stZdr;
    this.stZdr2 = stZdr2;
    this.stZdsj = stZdsj;
    this.stZdsj2 = stZdsj2;
    this.stZt = stZt;
    this.stZt2 = stZt2;
    this.titleLayout = titleLayout;
    this.tvAddgoods = tvAddgoods;
    this.tvBz2 = tvBz2;
    this.tvExpressInfo = tvExpressInfo;
    this.tvExpressInfo2 = tvExpressInfo2;
    this.tvExpressStatus = tvExpressStatus;
    this.tvExpressStatus2 = tvExpressStatus2;
    this.tvExpressTime = tvExpressTime;
    this.tvExpressTime2 = tvExpressTime2;
    this.vExpress = vExpress;
    this.vExpress2 = vExpress2;
    this.viewLine = viewLine;
  }

  /**
   * The view must have been inflated from this layout, because the result is cast to this type.
   * The component used is the app-wide default.
   */
  public static ModuleHomeActCompanyshAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules. With a non-null root and attachToRoot false, root only supplies
   * layout parameters and the new view is not added. With attachToRoot true, the view is added to
   * root.
   */
  @NonNull
  public static ModuleHomeActCompanyshAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own component. The non-deprecated bind forwards here with the
   * default, so both paths reach the same base-class bind call.
   */
  @Deprecated
  public static ModuleHomeActCompanyshAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActCompanyshAddBinding)bind(component, view, R.layout.module_home_act_companysh_add);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyshAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActCompanyshAddBinding)inflateInternal(inflater, R.layout.module_home_act_companysh_add, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the root view gets no layout parameters and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ModuleHomeActCompanyshAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and attachToRoot false are fixed here, so a caller of this overload cannot attach
   * the view during inflation.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyshAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeActCompanyshAddBinding)inflateInternal(inflater, R.layout.module_home_act_companysh_add, null, false, component);
  }
}
