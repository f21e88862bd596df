/*
 * Gives typed access to the views of layout module_home_storeallocation_act_confirmeddetail, along
 * with the static entry points that produce that access. Each public final field holds one located
 * view, such as a HomeScreenTitleLayout row, the RecyclerView or the bottom button, or else the
 * included title bar's own binding. The protected constructor sets each field once, and a subclass
 * calls it after finding every view. The non-deprecated bind and inflate overloads fetch
 * DataBindingUtil's default component. They pass it to the deprecated overloads, which do the
 * lookup or inflation against this layout id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Abstract: callers get an instance of a subclass that has already filled every field from the
 * inflated view tree.
 */
public abstract class ModuleHomeStoreallocationActConfirmeddetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatImageView ivExpressStatus;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDjfl;

  @NonNull
  public final LinearLayoutCompat llExpress;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final HomeScreenTitleLayout stDh;

  @NonNull
  public final HomeScreenTitleLayout stFl;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stGz;

  @NonNull
  public final HomeScreenTitleLayout stInfxs;

  @NonNull
  public final HomeScreenTitleLayout stIngz;

  @NonNull
  public final HomeScreenTitleLayout stKdNum;

  @NonNull
  public final HomeScreenTitleLayout stMx;

  @NonNull
  public final HomeScreenTitleLayout stQrr;

  @NonNull
  public final HomeScreenTitleLayout stQrsj;

  @NonNull
  public final HomeScreenTitleLayout stRq;

  @NonNull
  public final HomeScreenTitleLayout stZdr;

  @NonNull
  public final HomeScreenTitleLayout stZdsj;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  /**
   * A binding, not a View; the title bar's own views are reached through this object's fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final AppCompatTextView tvExpressInfo;

  @NonNull
  public final AppCompatTextView tvExpressStatus;

  @NonNull
  public final AppCompatTextView tvExpressTime;

  @NonNull
  public final View vExpress;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields by
   * it; the subclass shown passes 1. No view lookup happens here, so every argument must already
   * be found by the caller.
   */
  protected ModuleHomeStoreallocationActConfirmeddetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, AppCompatImageView ivExpressStatus,
      LinearLayout layoutBottom, LinearLayout layoutDjfl, LinearLayoutCompat llExpress,
      RecyclerView rvCollect, HomeScreenTitleLayout stDh, HomeScreenTitleLayout stFl,
      HomeScreenTitleLayout stFxs, HomeScreenTitleLayout stGz, HomeScreenTitleLayout stInfxs,
      HomeScreenTitleLayout stIngz, HomeScreenTitleLayout stKdNum, HomeScreenTitleLayout stMx,
      HomeScreenTitleLayout stQrr, HomeScreenTitleLayout stQrsj, HomeScreenTitleLayout stRq,
      HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdsj, HomeScreenTitleLayout stZt,
      LayoutTitleBarBinding titleLayout, TextView tvBz, AppCompatTextView tvExpressInfo,
      AppCompatTextView tvExpressStatus, AppCompatTextView tvExpressTime, View vExpress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivExpressStatus = ivExpressStatus;
    this.layoutBottom = layoutBottom;
    this.layoutDjfl = layoutDjfl;
    this.llExpress = llExpress;
    this.rvCollect = rvCollect;
    this.stDh = stDh;
    this.stFl = stFl;
    this.stFxs = stFxs;
    this.stGz = stGz;
    this.stInfxs = stInfxs;
    this.stIngz = stIngz;
    this.stKdNum = stKdNum;
    this.stMx = stMx;
    this.stQrr = stQrr;
    this.stQrsj = stQrsj;
    this.stRq = stRq;
    this.stZdr = stZdr;
    this.stZdsj = stZdsj;
    this.stZt = stZt;
    this.titleLayout = titleLayout;
    this.tvBz = tvBz;
    this.tvExpressInfo = tvExpressInfo;
    this.tvExpressStatus = tvExpressStatus;
    this.tvExpressTime = tvExpressTime;
    this.vExpress = vExpress;
  }

  /**
   * Binds a view already inflated from this layout, using the default component; the lookup itself
   * is in the two-argument overload below.
   */
  public static ModuleHomeStoreallocationActConfirmeddetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the views without a parent, so the returned root carries no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ModuleHomeStoreallocationActConfirmeddetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is also added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ModuleHomeStoreallocationActConfirmeddetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStoreallocationActConfirmeddetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout and not of some
    // other one.
    return (ModuleHomeStoreallocationActConfirmeddetailBinding)bind(component, view, R.layout.module_home_storeallocation_act_confirmeddetail);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeStoreallocationActConfirmeddetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which is what the one-argument public inflate
    // relies on.
    return (ModuleHomeStoreallocationActConfirmeddetailBinding)inflateInternal(inflater, R.layout.module_home_storeallocation_act_confirmeddetail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStoreallocationActConfirmeddetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload that receives a parent ends here, with this layout id fixed.
    return (ModuleHomeStoreallocationActConfirmeddetailBinding)inflateInternal(inflater, R.layout.module_home_storeallocation_act_confirmeddetail, root, attachToRoot, component);
  }
}
