/*
 * Holds typed references to the views of the detail layout, including a TagFlowLayout, two
 * RecyclerViews and the nested title bar binding. The factories are fixed to the layout id
 * module_home_trafficregister_act_detail, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor in parameter order.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ModuleHomeTrafficregisterActDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TagFlowLayout flTag;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvInfo1;

  @NonNull
  public final RecyclerView rvInfo2;

  @NonNull
  public final HomeScreenTitleLayout stGoodssize;

  /**
   * A nested binding for the included title bar rather than a View; its widgets are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQywx;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWx;

  /**
   * Fields are assigned from positional parameters, and several TextView parameters sit side by
   * side. A swapped argument in the subclass call would therefore bind tvName to the phone view
   * without any error.
   */
  protected ModuleHomeTrafficregisterActDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEdit, TagFlowLayout flTag, LinearLayout layoutBottom,
      NestedScrollView nsvMain, RecyclerView rvInfo1, RecyclerView rvInfo2,
      HomeScreenTitleLayout stGoodssize, LayoutTitleBarBinding titleLayout, TextView tvAmount,
      TextView tvName, TextView tvQywx, TextView tvTel, TextView tvVip, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.flTag = flTag;
    this.layoutBottom = layoutBottom;
    this.nsvMain = nsvMain;
    this.rvInfo1 = rvInfo1;
    this.rvInfo2 = rvInfo2;
    this.stGoodssize = stGoodssize;
    this.titleLayout = titleLayout;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvQywx = tvQywx;
    this.tvTel = tvTel;
    this.tvVip = tvVip;
    this.tvWx = tvWx;
  }

  /**
   * Binds an existing root view of the detail layout with the default component.
   */
  public static ModuleHomeTrafficregisterActDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeTrafficregisterActDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; that form does the inflation
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeTrafficregisterActDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind call is keyed to the detail layout id.
    return (ModuleHomeTrafficregisterActDetailBinding)bind(component, view, R.layout.module_home_trafficregister_act_detail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterActDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleHomeTrafficregisterActDetailBinding)inflateInternal(inflater, R.layout.module_home_trafficregister_act_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeTrafficregisterActDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout parameters from a container until
    // it is attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterActDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false mean the returned binding's root is detached and must be
    // added to a view hierarchy by the caller.
    return (ModuleHomeTrafficregisterActDetailBinding)inflateInternal(inflater, R.layout.module_home_trafficregister_act_detail, null, false, component);
  }
}
