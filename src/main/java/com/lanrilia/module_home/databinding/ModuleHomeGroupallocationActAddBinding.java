/*
 * Gives typed access to the views of the module_home_groupallocation_act_add layout, so screen
 * code can reach each widget without calling findViewById. Callers get an instance from one of the
 * static inflate methods, which build the view tree from the layout, or from bind, which wraps a
 * view tree that already exists. Every non-deprecated entry point fills in the default binding
 * component from DataBindingUtil and delegates to a deprecated overload that takes an explicit
 * component. The constructor only stores the views it receives, so every public field is set once
 * and never changes afterwards.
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

/**
 * The class is abstract, so it is never built directly: ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind return an instance of a concrete subclass, which the static methods below
 * cast to this type.
 */
public abstract class ModuleHomeGroupallocationActAddBinding extends ViewDataBinding {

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
  public final LinearLayout layoutDh;

  @NonNull
  public final LinearLayout layoutDjfl2;

  @NonNull
  public final LinearLayout layoutEditbottom;

  @NonNull
  public final LinearLayout layoutZdrinfo;

  @NonNull
  public final LinearLayout layoutZt;

  /**
   * The layout holds two NestedScrollView and two RecyclerView fields, and many title-layout
   * fields come in pairs whose second name ends in 2; each name refers to its own view.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final NestedScrollView nsvMain2;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvCollect2;

  @NonNull
  public final HomeScreenTitleLayout stDh;

  @NonNull
  public final HomeScreenTitleLayout stDh2;

  @NonNull
  public final HomeScreenTitleLayout stFl;

  @NonNull
  public final HomeScreenTitleLayout stFl2;

  @NonNull
  public final HomeScreenTitleLayout stFxs2;

  @NonNull
  public final HomeScreenTitleLayout stGz2;

  @NonNull
  public final HomeScreenTitleLayout stIngz;

  @NonNull
  public final HomeScreenTitleLayout stIngz2;

  @NonNull
  public final HomeScreenTitleLayout stMx;

  @NonNull
  public final HomeScreenTitleLayout stMx2;

  @NonNull
  public final HomeScreenTitleLayout stOutfxs;

  @NonNull
  public final HomeScreenTitleLayout stOutgz;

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
   * Holds a nested binding for an included title-bar layout rather than a single view, so the
   * widgets inside it are reached through the fields of LayoutTitleBarBinding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAddgoods;

  @NonNull
  public final TextView tvBz2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives the root view and every child view already resolved, and keeps them in fields of
   * matching name. It does no inflation or lookup itself.
   */
  protected ModuleHomeGroupallocationActAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillRemarkLayout brBz, Button btnSave, EditText etBz,
      LinearLayout layoutBottom, LinearLayout layoutCollect, LinearLayout layoutDh,
      LinearLayout layoutDjfl2, LinearLayout layoutEditbottom, LinearLayout layoutZdrinfo,
      LinearLayout layoutZt, NestedScrollView nsvMain, NestedScrollView nsvMain2,
      RecyclerView rvCollect, RecyclerView rvCollect2, HomeScreenTitleLayout stDh,
      HomeScreenTitleLayout stDh2, HomeScreenTitleLayout stFl, HomeScreenTitleLayout stFl2,
      HomeScreenTitleLayout stFxs2, HomeScreenTitleLayout stGz2, HomeScreenTitleLayout stIngz,
      HomeScreenTitleLayout stIngz2, HomeScreenTitleLayout stMx, HomeScreenTitleLayout stMx2,
      HomeScreenTitleLayout stOutfxs, HomeScreenTitleLayout stOutgz, HomeScreenTitleLayout stQrr2,
      HomeScreenTitleLayout stQrsj2, HomeScreenTitleLayout stRq, HomeScreenTitleLayout stRq2,
      HomeScreenTitleLayout stSplb, HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdr2,
      HomeScreenTitleLayout stZdsj, HomeScreenTitleLayout stZdsj2, HomeScreenTitleLayout stZt,
      HomeScreenTitleLayout stZt2, LayoutTitleBarBinding titleLayout, TextView tvAddgoods,
      TextView tvBz2, TextView tvConfirm, TextView tvSave) {
    // ViewDataBinding must be initialised first. It keeps the component and the root, and uses
    // _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.brBz = brBz;
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.layoutBottom = layoutBottom;
    this.layoutCollect = layoutCollect;
    this.layoutDh = layoutDh;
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
    this.stFxs2 = stFxs2;
    this.stGz2 = stGz2;
    this.stIngz = stIngz;
    this.stIngz2 = stIngz2;
    this.stMx = stMx;
    this.stMx2 = stMx2;
    this.stOutfxs = stOutfxs;
    this.stOutgz = stOutgz;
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
  }

  /**
   * Inflates with no parent and no attaching, which is what an activity needs before passing the
   * binding's root to setContentView.
   */
  @NonNull
  public static ModuleHomeGroupallocationActAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: a non-null root supplies the layout parameters for the new view,
   * and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ModuleHomeGroupallocationActAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ModuleHomeGroupallocationActAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the inflated tree stays detached and the
    // caller decides where to place it.
    return (ModuleHomeGroupallocationActAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_home_groupallocation_act_add, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ModuleHomeGroupallocationActAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast works because inflateInternal builds the binding for this same layout id,
    // R.layout.module_home_groupallocation_act_add.
    return (ModuleHomeGroupallocationActAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_home_groupallocation_act_add, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, for example by a framework that
   * created the views itself.
   */
  public static ModuleHomeGroupallocationActAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeGroupallocationActAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along with the view, so ViewDataBinding's bind can check the view
    // against this layout before the result is cast to this type.
    return (ModuleHomeGroupallocationActAddBinding)bind(component, view, R.layout.module_home_groupallocation_act_add);
  }
}
