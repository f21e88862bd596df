/*
 * Gives typed access to the views of the module_home_act_transferr_add layout, so callers reach
 * each view as a field instead of looking it up by id. The static inflate methods build a new view
 * tree from that layout resource, and the bind methods wrap a tree that already exists. Overloads
 * without a component argument fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads that take one. Every path therefore ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id, and each returns an object whose view fields
 * were set once in the constructor.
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
 * The class is abstract, so every object the factory methods return is an instance of a subclass;
 * this type declares only the view fields and the factories.
 */
public abstract class ModuleHomeActTransferrAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOther;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottom2;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final LinearLayout layoutDh;

  @NonNull
  public final LinearLayout layoutDjfl2;

  @NonNull
  public final LinearLayout layoutEditbottom;

  @NonNull
  public final LinearLayout layoutExamine;

  @NonNull
  public final LinearLayout layoutSh;

  @NonNull
  public final LinearLayout layoutZdrinfo;

  @NonNull
  public final LinearLayout layoutZt;

  /**
   * nsvMain and nsvMain2, like rvCollect and rvCollect2, are distinct views; scrolling or filling
   * one does not affect the other.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final NestedScrollView nsvMain2;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvCollect2;

  /**
   * Many title layouts come in pairs with and without a trailing 2, but the sets do not mirror
   * each other: stFxs2, stQrr2 and stQrsj2 have no unsuffixed partner, and stOutfxs, stShdate,
   * stShr and stSplb have no suffixed one, so do not assume a twin exists when changing one.
   */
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
  public final HomeScreenTitleLayout stInfxs;

  @NonNull
  public final HomeScreenTitleLayout stInfxs2;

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
  public final HomeScreenTitleLayout stQrr2;

  @NonNull
  public final HomeScreenTitleLayout stQrsj2;

  @NonNull
  public final HomeScreenTitleLayout stRq;

  @NonNull
  public final HomeScreenTitleLayout stRq2;

  @NonNull
  public final HomeScreenTitleLayout stShdate;

  @NonNull
  public final HomeScreenTitleLayout stShr;

  @NonNull
  public final HomeScreenTitleLayout stSplb;

  @NonNull
  public final HomeScreenTitleLayout stSqr;

  @NonNull
  public final HomeScreenTitleLayout stSqr2;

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
   * titleLayout holds a nested binding rather than a View, so its own views are reached through
   * it, for example titleLayout.getRoot().
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAddgoods;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBz2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShbz;

  /**
   * Many parameters share a type, so swapping two arguments of the same type still compiles but
   * wires the wrong view into a field; the argument order must match this parameter list exactly.
   */
  protected ModuleHomeActTransferrAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOther, Button btnSave, EditText etBz,
      LinearLayout layoutBottom, LinearLayout layoutBottom2, LinearLayout layoutCollect,
      LinearLayout layoutConfirm, LinearLayout layoutDh, LinearLayout layoutDjfl2,
      LinearLayout layoutEditbottom, LinearLayout layoutExamine, LinearLayout layoutSh,
      LinearLayout layoutZdrinfo, LinearLayout layoutZt, NestedScrollView nsvMain,
      NestedScrollView nsvMain2, RecyclerView rvCollect, RecyclerView rvCollect2,
      HomeScreenTitleLayout stDh, HomeScreenTitleLayout stDh2, HomeScreenTitleLayout stFl,
      HomeScreenTitleLayout stFl2, HomeScreenTitleLayout stFxs2, HomeScreenTitleLayout stInfxs,
      HomeScreenTitleLayout stInfxs2, HomeScreenTitleLayout stIngz, HomeScreenTitleLayout stIngz2,
      HomeScreenTitleLayout stMx, HomeScreenTitleLayout stMx2, HomeScreenTitleLayout stOutfxs,
      HomeScreenTitleLayout stQrr2, HomeScreenTitleLayout stQrsj2, HomeScreenTitleLayout stRq,
      HomeScreenTitleLayout stRq2, HomeScreenTitleLayout stShdate, HomeScreenTitleLayout stShr,
      HomeScreenTitleLayout stSplb, HomeScreenTitleLayout stSqr, HomeScreenTitleLayout stSqr2,
      HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdr2, HomeScreenTitleLayout stZdsj,
      HomeScreenTitleLayout stZdsj2, HomeScreenTitleLayout stZt, HomeScreenTitleLayout stZt2,
      LayoutTitleBarBinding titleLayout, TextView tvAddgoods, TextView tvAgree, TextView tvBz2,
      TextView tvConfirm, TextView tvReject, TextView tvSave, TextView tvShbz) {
    // Java requires the super call first; the base class receives the component, the root view and
    // the count of observable local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOther = btnOther;
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.layoutBottom = layoutBottom;
    this.layoutBottom2 = layoutBottom2;
    this.layoutCollect = layoutCollect;
    this.layoutConfirm = layoutConfirm;
    this.layoutDh = layoutDh;
    this.layoutDjfl2 = layoutDjfl2;
    this.layoutEditbottom = layoutEditbottom;
    this.layoutExamine = layoutExamine;
    this.layoutSh = layoutSh;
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
    this.stInfxs = stInfxs;
    this.stInfxs2 = stInfxs2;
    this.stIngz = stIngz;
    this.stIngz2 = stIngz2;
    this.stMx = stMx;
    this.stMx2 = stMx2;
    this.stOutfxs = stOutfxs;
    this.stQrr2 = stQrr2;
    this.stQrsj2 = stQrsj2;
    this.stRq = stRq;
    this.stRq2 = stRq2;
    this.stShdate = stShdate;
    this.stShr = stShr;
    this.stSplb = stSplb;
    this.stSqr = stSqr;
    this.stSqr2 = stSqr2;
    this.stZdr = stZdr;
    this.stZdr2 = stZdr2;
    this.stZdsj = stZdsj;
    this.stZdsj2 = stZdsj2;
    this.stZt = stZt;
    this.stZt2 = stZt2;
    this.titleLayout = titleLayout;
    this.tvAddgoods = tvAddgoods;
    this.tvAgree = tvAgree;
    this.tvBz2 = tvBz2;
    this.tvConfirm = tvConfirm;
    this.tvReject = tvReject;
    this.tvSave = tvSave;
    this.tvShbz = tvShbz;
  }

  @NonNull
  public static ModuleHomeActTransferrAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Gets the process-wide default component, which may be null if none was set, and passes it on
    // unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActTransferrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree is built detached and gets no
    // layout params from a parent; the caller must place getRoot() into the window or a parent
    // itself.
    return ViewDataBinding.<ModuleHomeActTransferrAddBinding>inflateInternal(inflater, R.layout.module_home_act_transferr_add, null, false, component);
  }

  @NonNull
  public static ModuleHomeActTransferrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form below but with the default component, for the common case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActTransferrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the new tree to root; with
    // attachToRoot false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<ModuleHomeActTransferrAddBinding>inflateInternal(inflater, R.layout.module_home_act_transferr_add, root, attachToRoot, component);
  }

  public static ModuleHomeActTransferrAddBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActTransferrAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast; the view passed in should
    // be the root of a tree built from this same layout.
    return (ModuleHomeActTransferrAddBinding)bind(component, view, R.layout.module_home_act_transferr_add);
  }
}
