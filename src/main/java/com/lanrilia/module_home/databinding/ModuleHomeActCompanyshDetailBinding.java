/*
 * Gives typed access to the views of the module_home_act_companysh_detail layout: an express
 * status block, a column of HomeScreenTitleLayout rows, a note text, a RecyclerView and the
 * binding of an included title bar. Callers get an instance only through the static inflate and
 * bind methods. Each overload ends in the base ViewDataBinding's inflateInternal or bind with this
 * layout's resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills every final field once through
 * the protected constructor, after which the fields never change.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The class is abstract so that a subclass supplies the view lookup and rebind logic; this class
 * only holds the non-null views and the factory methods.
 */
public abstract class ModuleHomeActCompanyshDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExpressStatus;

  @NonNull
  public final LinearLayoutCompat llExpress;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final HomeScreenTitleLayout stBrand;

  @NonNull
  public final HomeScreenTitleLayout stDh;

  @NonNull
  public final HomeScreenTitleLayout stFl;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stGz;

  @NonNull
  public final HomeScreenTitleLayout stKw;

  @NonNull
  public final HomeScreenTitleLayout stMx;

  @NonNull
  public final HomeScreenTitleLayout stQrr;

  @NonNull
  public final HomeScreenTitleLayout stQrsj;

  @NonNull
  public final HomeScreenTitleLayout stRq;

  @NonNull
  public final HomeScreenTitleLayout stTrackingNumber;

  @NonNull
  public final HomeScreenTitleLayout stZdr;

  @NonNull
  public final HomeScreenTitleLayout stZdsj;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  /**
   * This is a child binding, not a view, so the title bar's own views are reached through its
   * fields.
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
   * _localFieldCount tells the base class how many observed local fields it tracks. The subclass
   * passes views in this parameter order, which is alphabetical by field name rather than layout
   * order, so any change to the parameters must be mirrored there.
   */
  protected ModuleHomeActCompanyshDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivExpressStatus, LinearLayoutCompat llExpress,
      RecyclerView rvCollect, HomeScreenTitleLayout stBrand, HomeScreenTitleLayout stDh,
      HomeScreenTitleLayout stFl, HomeScreenTitleLayout stFxs, HomeScreenTitleLayout stGz,
      HomeScreenTitleLayout stKw, HomeScreenTitleLayout stMx, HomeScreenTitleLayout stQrr,
      HomeScreenTitleLayout stQrsj, HomeScreenTitleLayout stRq,
      HomeScreenTitleLayout stTrackingNumber, HomeScreenTitleLayout stZdr,
      HomeScreenTitleLayout stZdsj, HomeScreenTitleLayout stZt,
      LayoutTitleBarBinding titleLayout, TextView tvBz, AppCompatTextView tvExpressInfo,
      AppCompatTextView tvExpressStatus, AppCompatTextView tvExpressTime, View vExpress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpressStatus = ivExpressStatus;
    this.llExpress = llExpress;
    this.rvCollect = rvCollect;
    this.stBrand = stBrand;
    this.stDh = stDh;
    this.stFl = stFl;
    this.stFxs = stFxs;
    this.stGz = stGz;
    this.stKw = stKw;
    this.stMx = stMx;
    this.stQrr = stQrr;
    this.stQrsj = stQrsj;
    this.stRq = stRq;
    this.stTrackingNumber = stTrackingNumber;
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
   * This binds an already inflated view tree instead of inflating one; the view is expected to be
   * the root of this layout.
   */
  public static ModuleHomeActCompanyshDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActCompanyshDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is true the tree is added to
    // root, and a null root leaves the inflated root without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActCompanyshDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding class for the given
    // resource id.
    return (ModuleHomeActCompanyshDetailBinding)bind(component, view, R.layout.module_home_act_companysh_detail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyshDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActCompanyshDetailBinding)inflateInternal(inflater, R.layout.module_home_act_companysh_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActCompanyshDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyshDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false means nothing is attached and no parent layout
    // params are applied.
    return (ModuleHomeActCompanyshDetailBinding)inflateInternal(inflater, R.layout.module_home_act_companysh_detail, null, false, component);
  }
}
