/*
 * Declares typed references for the module_home_act_transferr_detail layout: containers, a
 * RecyclerView, a run of HomeScreenTitleLayout rows, text views, a button and a nested title bar
 * binding. The inflate and bind methods only supply the layout id and a component to the data
 * binding runtime, which builds the concrete subclass and passes every view into the protected
 * constructor. The fields are final, so each reference stays fixed for the life of the binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActTransferrDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOther;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final LinearLayout layoutDjfl;

  @NonNull
  public final LinearLayout layoutExamine;

  @NonNull
  public final LinearLayout layoutSh;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final HomeScreenTitleLayout stDh;

  @NonNull
  public final HomeScreenTitleLayout stFl;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stInfxs;

  @NonNull
  public final HomeScreenTitleLayout stIngz;

  @NonNull
  public final HomeScreenTitleLayout stMx;

  @NonNull
  public final HomeScreenTitleLayout stQrr;

  @NonNull
  public final HomeScreenTitleLayout stQrsj;

  @NonNull
  public final HomeScreenTitleLayout stRq;

  @NonNull
  public final HomeScreenTitleLayout stShdate;

  @NonNull
  public final HomeScreenTitleLayout stShr;

  @NonNull
  public final HomeScreenTitleLayout stSqr;

  @NonNull
  public final HomeScreenTitleLayout stZdr;

  @NonNull
  public final HomeScreenTitleLayout stZdsj;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  /**
   * A nested binding, not a view: its views are reached through its own fields and its root
   * through getRoot.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvShbz;

  /**
   * Parameters follow the alphabetical order of the fields, and many share the type
   * HomeScreenTitleLayout, so callers must pass them in this exact sequence; two swapped rows
   * still compile and are silently bound to the wrong views.
   */
  protected ModuleHomeActTransferrDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOther, LinearLayout layoutBottom, LinearLayout layoutConfirm,
      LinearLayout layoutDjfl, LinearLayout layoutExamine, LinearLayout layoutSh,
      RecyclerView rvCollect, HomeScreenTitleLayout stDh, HomeScreenTitleLayout stFl,
      HomeScreenTitleLayout stFxs, HomeScreenTitleLayout stInfxs, HomeScreenTitleLayout stIngz,
      HomeScreenTitleLayout stMx, HomeScreenTitleLayout stQrr, HomeScreenTitleLayout stQrsj,
      HomeScreenTitleLayout stRq, HomeScreenTitleLayout stShdate, HomeScreenTitleLayout stShr,
      HomeScreenTitleLayout stSqr, HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdsj,
      HomeScreenTitleLayout stZt, LayoutTitleBarBinding titleLayout, TextView tvAgree, TextView tvBz,
      TextView tvReject, TextView tvShbz) {
    // The superclass receives the component, root and observed-field count before any field here
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOther = btnOther;
    this.layoutBottom = layoutBottom;
    this.layoutConfirm = layoutConfirm;
    this.layoutDjfl = layoutDjfl;
    this.layoutExamine = layoutExamine;
    this.layoutSh = layoutSh;
    this.rvCollect = rvCollect;
    this.stDh = stDh;
    this.stFl = stFl;
    this.stFxs = stFxs;
    this.stInfxs = stInfxs;
    this.stIngz = stIngz;
    this.stMx = stMx;
    this.stQrr = stQrr;
    this.stQrsj = stQrsj;
    this.stRq = stRq;
    this.stShdate = stShdate;
    this.stShr = stShr;
    this.stSqr = stSqr;
    this.stZdr = stZdr;
    this.stZdsj = stZdsj;
    this.stZt = stZt;
    this.titleLayout = titleLayout;
    this.tvAgree = tvAgree;
    this.tvBz = tvBz;
    this.tvReject = tvReject;
    this.tvShbz = tvShbz;
  }

  @NonNull
  public static ModuleHomeActTransferrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal(inflater, layout, null, false, default component), so the result
    // is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActTransferrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActTransferrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActTransferrDetailBinding>inflateInternal(inflater, R.layout.module_home_act_transferr_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActTransferrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with it false, root only supplies
    // layout params.
    return ViewDataBinding.<ModuleHomeActTransferrDetailBinding>inflateInternal(inflater, R.layout.module_home_act_transferr_detail, root, attachToRoot, component);
  }

  public static ModuleHomeActTransferrDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActTransferrDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class; the cast then narrows the result to
    // this type.
    return (ModuleHomeActTransferrDetailBinding)bind(component, view, R.layout.module_home_act_transferr_detail);
  }
}
