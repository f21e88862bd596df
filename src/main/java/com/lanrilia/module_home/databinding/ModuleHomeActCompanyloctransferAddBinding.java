/*
 * Declares typed view references for the module_home_act_companyloctransfer_add layout, plus
 * static entry points that inflate or bind it. Each public final field holds one view, except
 * titleLayout, which holds the binding of an included title bar. The protected constructor stores
 * the fields once, from arguments that a concrete subclass supplies. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ModuleHomeActCompanyloctransferAddBinding extends ViewDataBinding {

    @NonNull
    public final com.lanrilia.lib_common.widget.BillRemarkLayout brBz;

    @NonNull
    public final android.widget.Button btnSave;

    @NonNull
    public final android.widget.EditText etBz;

    /**
     * LinearLayout containers in the layout, reachable directly without findViewById.
     */
    @NonNull
    public final android.widget.LinearLayout layoutBottom;

    @NonNull
    public final android.widget.LinearLayout layoutCollect;

    @NonNull
    public final android.widget.LinearLayout layoutDjfl2;

    @NonNull
    public final android.widget.LinearLayout layoutEditbottom;

    @NonNull
    public final android.widget.LinearLayout layoutZdrinfo;

    @NonNull
    public final android.widget.LinearLayout layoutZt;

    /**
     * Two distinct NestedScrollView instances. The 2 suffix marks a different view, not an alias.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvMain;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsvMain2;

    /**
     * Nothing here sets an adapter or layout manager on these RecyclerViews; callers must supply
     * both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCollect;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCollect2;

    /**
     * The HomeScreenTitleLayout rows mostly come in pairs such as stDh and stDh2. The exceptions
     * are stQrr2 and stQrsj2, which have no unsuffixed partner, and stSplb, which has no 2
     * partner.
     */
    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stDh;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stDh2;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stFl;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stFl2;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stInkw;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stInkw2;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stMx;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stMx2;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stOutkw;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stOutkw2;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stQrr2;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stQrsj2;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stRq;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stRq2;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stSplb;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stZdr;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stZdr2;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stZdsj;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stZdsj2;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stZt;

    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stZt2;

    /**
     * Holds the binding of an included layout rather than a view, so its inner views are reached
     * through this object.
     */
    @NonNull
    public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

    @NonNull
    public final android.widget.TextView tvAddgoods;

    @NonNull
    public final android.widget.TextView tvBz2;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The view arguments must follow the declared parameter order, since each is assigned by
   * position.
   */
  protected ModuleHomeActCompanyloctransferAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillRemarkLayout brBz, Button btnSave, EditText etBz,
      LinearLayout layoutBottom, LinearLayout layoutCollect, LinearLayout layoutDjfl2,
      LinearLayout layoutEditbottom, LinearLayout layoutZdrinfo, LinearLayout layoutZt,
      NestedScrollView nsvMain, NestedScrollView nsvMain2, RecyclerView rvCollect,
      RecyclerView rvCollect2, HomeScreenTitleLayout stDh, HomeScreenTitleLayout stDh2,
      HomeScreenTitleLayout stFl, HomeScreenTitleLayout stFl2, HomeScreenTitleLayout stInkw,
      HomeScreenTitleLayout stInkw2, HomeScreenTitleLayout stMx, HomeScreenTitleLayout stMx2,
      HomeScreenTitleLayout stOutkw, HomeScreenTitleLayout stOutkw2,
      HomeScreenTitleLayout stQrr2, HomeScreenTitleLayout stQrsj2, HomeScreenTitleLayout stRq,
      HomeScreenTitleLayout stRq2, HomeScreenTitleLayout stSplb, HomeScreenTitleLayout stZdr,
      HomeScreenTitleLayout stZdr2, HomeScreenTitleLayout stZdsj, HomeScreenTitleLayout stZdsj2,
      HomeScreenTitleLayout stZt, HomeScreenTitleLayout stZt2,
      LayoutTitleBarBinding titleLayout, TextView tvAddgoods, TextView tvBz2,
      TextView tvConfirm, TextView tvSave, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored as given, with no copying or checks, and never change afterwards
    // because the fields are final.
    this.brBz = brBz;
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.layoutBottom = layoutBottom;
    this.layoutCollect = layoutCollect;
    this.layoutDjfl2 = layoutDjfl2;
    this.layoutEditbottom = layoutEditbottom;
    this.layoutZdrinfo = layoutZdrinfo;
    this.layoutZt = layoutZt;
    this.nsvMain = nsvMain;
    this.nsvMain2 = nsvMain2;
    this.rvCollect = rvCollect;
    this.rvCollect2 = rvCollect2;
    this.stDh = stDh;
    this.stDh2 = stDh2;
    this.stFl = stFl;
    this.stFl2 = stFl2;
    this.stInkw = stInkw;
    this.stInkw2 = stInkw2;
    this.stMx = stMx;
    this.stMx2 = stMx2;
    this.stOutkw = stOutkw;
    this.stOutkw2 = stOutkw2;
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
    this.tvConfirm = tvConfirm;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component and, through the two-argument overload, inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static ModuleHomeActCompanyloctransferAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and null is allowed.
   */
  @NonNull
  public static ModuleHomeActCompanyloctransferAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component as a plain Object. The non-deprecated inflate
   * overloads delegate to this one or to its two-argument sibling.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyloctransferAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ModuleHomeActCompanyloctransferAddBinding>inflateInternal(inflater, R.layout.module_home_act_companyloctransfer_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyloctransferAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ModuleHomeActCompanyloctransferAddBinding>inflateInternal(inflater, R.layout.module_home_act_companyloctransfer_add, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view, which should be the root of
   * module_home_act_companyloctransfer_add.
   */
  public static ModuleHomeActCompanyloctransferAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActCompanyloctransferAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type; passing component as null
    // is allowed by the annotation.
    return (ModuleHomeActCompanyloctransferAddBinding)bind(component, view, R.layout.module_home_act_companyloctransfer_add);
  }
}
