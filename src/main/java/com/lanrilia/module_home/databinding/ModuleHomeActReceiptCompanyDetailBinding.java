/*
 * Declares the typed view holder for the receipt company detail layout. Its public final fields
 * reference views, HomeScreenTitleLayout rows and the included title bar binding, all filled once
 * by the constructor. It also carries one bindable variable, a View.OnClickListener in mClick,
 * which is read through getClick and written through setClick. The concrete subclass implements
 * setClick so that a new value triggers notification and rebinding. Every static bind and inflate
 * overload ends in the library's bind or inflateInternal with
 * R.layout.module_home_act_receipt_company_detail and casts the result to this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * All view references are fixed after construction; mClick is the only state that changes over the
 * binding's life.
 */
public abstract class ModuleHomeActReceiptCompanyDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView etDocumentRemarks;

  @NonNull
  public final AppCompatImageView ivAutoRet;

  @NonNull
  public final AppCompatImageView ivExpressStatus;

  /**
   * Child binding of the included title bar layout rather than a view.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayoutCompat llExpress;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final HomeScreenTitleLayout stCabinet;

  @NonNull
  public final HomeScreenTitleLayout stConfirmPerson;

  @NonNull
  public final HomeScreenTitleLayout stConfirmTime;

  @NonNull
  public final HomeScreenTitleLayout stDetail;

  @NonNull
  public final HomeScreenTitleLayout stDistributor;

  @NonNull
  public final HomeScreenTitleLayout stDocumentStatus;

  @NonNull
  public final HomeScreenTitleLayout stMakePerson;

  @NonNull
  public final HomeScreenTitleLayout stMakeTime;

  @NonNull
  public final HomeScreenTitleLayout stOrderNumber;

  @NonNull
  public final HomeScreenTitleLayout stOrderTime;

  @NonNull
  public final HomeScreenTitleLayout stPurchaseType;

  @NonNull
  public final HomeScreenTitleLayout stTrackingNumber;

  @NonNull
  public final HomeScreenTitleLayout stTransferOut;

  /**
   * tvCheckCode, tvConfirm1 and tvConfirm2 are the three views whose clicks the implementation
   * routes to mClick.
   */
  @NonNull
  public final AppCompatTextView tvCheckCode;

  @NonNull
  public final AppCompatTextView tvConfirm1;

  @NonNull
  public final AppCompatTextView tvConfirm2;

  @NonNull
  public final AppCompatTextView tvExpressInfo;

  @NonNull
  public final AppCompatTextView tvExpressStatus;

  @NonNull
  public final AppCompatTextView tvExpressTime;

  @NonNull
  public final View vExpress;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observed local slots; the implementation passes 1, for
   * layoutTitle.
   */
  protected ModuleHomeActReceiptCompanyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView etDocumentRemarks, AppCompatImageView ivAutoRet,
      AppCompatImageView ivExpressStatus, LayoutTitleBarBinding layoutTitle,
      LinearLayoutCompat llExpress, LinearLayoutCompat llOperation, RecyclerView rvCollect,
      HomeScreenTitleLayout stCabinet, HomeScreenTitleLayout stConfirmPerson,
      HomeScreenTitleLayout stConfirmTime, HomeScreenTitleLayout stDetail,
      HomeScreenTitleLayout stDistributor, HomeScreenTitleLayout stDocumentStatus,
      HomeScreenTitleLayout stMakePerson, HomeScreenTitleLayout stMakeTime,
      HomeScreenTitleLayout stOrderNumber, HomeScreenTitleLayout stOrderTime,
      HomeScreenTitleLayout stPurchaseType, HomeScreenTitleLayout stTrackingNumber,
      HomeScreenTitleLayout stTransferOut, AppCompatTextView tvCheckCode,
      AppCompatTextView tvConfirm1, AppCompatTextView tvConfirm2, AppCompatTextView tvExpressInfo,
      AppCompatTextView tvExpressStatus, AppCompatTextView tvExpressTime, View vExpress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDocumentRemarks = etDocumentRemarks;
    this.ivAutoRet = ivAutoRet;
    this.ivExpressStatus = ivExpressStatus;
    this.layoutTitle = layoutTitle;
    this.llExpress = llExpress;
    this.llOperation = llOperation;
    this.rvCollect = rvCollect;
    this.stCabinet = stCabinet;
    this.stConfirmPerson = stConfirmPerson;
    this.stConfirmTime = stConfirmTime;
    this.stDetail = stDetail;
    this.stDistributor = stDistributor;
    this.stDocumentStatus = stDocumentStatus;
    this.stMakePerson = stMakePerson;
    this.stMakeTime = stMakeTime;
    this.stOrderNumber = stOrderNumber;
    this.stOrderTime = stOrderTime;
    this.stPurchaseType = stPurchaseType;
    this.stTrackingNumber = stTrackingNumber;
    this.stTransferOut = stTransferOut;
    this.tvCheckCode = tvCheckCode;
    this.tvConfirm1 = tvConfirm1;
    this.tvConfirm2 = tvConfirm2;
    this.tvExpressInfo = tvExpressInfo;
    this.tvExpressStatus = tvExpressStatus;
    this.tvExpressTime = tvExpressTime;
    this.vExpress = vExpress;
  }

  /**
   * Binds an existing view tree with the default component; view is expected to be the root of the
   * receipt company detail layout.
   */
  public static ModuleHomeActReceiptCompanyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; with attachToRoot false, the caller must still add the root view
   * to a parent.
   */
  @NonNull
  public static ModuleHomeActReceiptCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null when no listener has been set.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations store the listener, mark it dirty and notify observers of BR.click. One
   * listener serves several views, so it should check the view passed to onClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * component is an untyped Object here and may be null, whereas the one-argument bind always
   * supplies the default component.
   */
  @Deprecated
  public static ModuleHomeActReceiptCompanyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActReceiptCompanyDetailBinding)bind(component, view, R.layout.module_home_act_receipt_company_detail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActReceiptCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActReceiptCompanyDetailBinding)inflateInternal(inflater, R.layout.module_home_act_receipt_company_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static ModuleHomeActReceiptCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActReceiptCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeActReceiptCompanyDetailBinding)inflateInternal(inflater, R.layout.module_home_act_receipt_company_detail, null, false, component);
  }
}
