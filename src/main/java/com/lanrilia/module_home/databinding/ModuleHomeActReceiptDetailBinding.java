/*
 * Holds typed references to the views of the receipt detail layout, along with the click listener
 * variable that the layout binds. The static inflate and bind overloads that take no component
 * fill in DataBindingUtil's default component. They then call inflateInternal or the base bind
 * with R.layout.module_home_act_receipt_detail, and the data binding runtime returns the matching
 * concrete subclass. The constructor receives each view after the subclass has located it and
 * stores it in a final field. Storing and rebinding mClick is left to the subclass through the
 * abstract setClick.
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

@SuppressWarnings("unchecked")
public abstract class ModuleHomeActReceiptDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView etDocumentRemarks;

  @NonNull
  public final AppCompatImageView ivExpressStatus;

  /**
   * This is a nested binding for an included title bar layout, not a View. The subclass registers
   * it as a contained binding so that its bindings run together with this one.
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

  /**
   * Backing field for the bindable click variable. The subclass writes it in setClick and reads it
   * on each tap of the bound text views, so a null value makes those taps do nothing.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each argument is stored unchanged in the field of the same name. Many arguments share a type,
   * so passing them in the wrong order still compiles but wires the wrong view to a field.
   */
  protected ModuleHomeActReceiptDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView etDocumentRemarks,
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
   * Implementations must store the listener in mClick and schedule a rebind so that the bound
   * views pick it up.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever setClick last stored, which is null before the first call.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static ModuleHomeActReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must add the root view to a
   * hierarchy, and no parent layout params are applied.
   */
  @NonNull
  public static ModuleHomeActReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ModuleHomeActReceiptDetailBinding>inflateInternal(inflater, R.layout.module_home_act_receipt_detail, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here decides which concrete binding the runtime builds. A different layout id
    // would make the result's type mismatch its views.
    return ViewDataBinding.<ModuleHomeActReceiptDetailBinding>inflateInternal(inflater, R.layout.module_home_act_receipt_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an already inflated receipt detail layout, because the base bind
   * selects the binding by this layout id.
   */
  public static ModuleHomeActReceiptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActReceiptDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the runtime chooses the binding class from the layout id passed here.
    return (ModuleHomeActReceiptDetailBinding)bind(bindingComponent, view, R.layout.module_home_act_receipt_detail);
  }
}
