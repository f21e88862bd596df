/*
 * Declares the abstract Android data binding type for the module_home_incoming_check_detail_act
 * layout. It holds final, non-null references to the layout's views, including the nested
 * LayoutTitleBarBinding for the included title bar, plus a bindable View.OnClickListener field.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass fills these fields through the protected constructor. Callers
 * then supply the listener with setClick; getClick only reads the stored field, and the subclass
 * decides how the listener reaches the views.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Abstract because setClick and the binding execution live in the subclass. Every view field is
 * final and assigned once in the constructor, so holders can read them without null checks but can
 * never swap a view afterwards.
 */
public abstract class ModuleHomeIncomingCheckDetailActBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView etDocumentRemarks;

  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final Guideline moduleHomeGuideline4;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final HomeScreenTitleLayout stCabinet;

  @NonNull
  public final HomeScreenTitleLayout stCheckPerson;

  @NonNull
  public final HomeScreenTitleLayout stCheckTime;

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
  public final HomeScreenTitleLayout stGetPerson;

  @NonNull
  public final HomeScreenTitleLayout stJwCategory;

  @NonNull
  public final HomeScreenTitleLayout stMakePerson;

  @NonNull
  public final HomeScreenTitleLayout stMakeTime;

  @NonNull
  public final HomeScreenTitleLayout stOrderNumber;

  @NonNull
  public final HomeScreenTitleLayout stOrderTime;

  @NonNull
  public final HomeScreenTitleLayout stStore;

  @NonNull
  public final AppCompatTextView tvCheckCode;

  @NonNull
  public final TextView tvDataDeleted;

  @NonNull
  public final AppCompatTextView tvNumberPieces;

  @NonNull
  public final AppCompatTextView tvPurchasingCost;

  @NonNull
  public final AppCompatTextView tvSaleCost;

  @NonNull
  public final AppCompatTextView tvTotalWeight;

  /**
   * Backing field for the click variable. Only the subclass setter writes it, and the annotation
   * ties it to the BR.click property id that observers are notified with.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives views that have already been located, in a fixed parameter order. _localFieldCount
   * tells the base class how many observable fields it must track; the subclass passes 1, for the
   * included title bar binding.
   */
  protected ModuleHomeIncomingCheckDetailActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView etDocumentRemarks, LayoutTitleBarBinding layoutTitle,
      LinearLayoutCompat llOperation, Guideline moduleHomeGuideline4, NestedScrollView nsvContent,
      HomeScreenTitleLayout stCabinet, HomeScreenTitleLayout stCheckPerson,
      HomeScreenTitleLayout stCheckTime, HomeScreenTitleLayout stConfirmPerson,
      HomeScreenTitleLayout stConfirmTime, HomeScreenTitleLayout stDetail,
      HomeScreenTitleLayout stDistributor, HomeScreenTitleLayout stDocumentStatus,
      HomeScreenTitleLayout stGetPerson, HomeScreenTitleLayout stJwCategory,
      HomeScreenTitleLayout stMakePerson, HomeScreenTitleLayout stMakeTime,
      HomeScreenTitleLayout stOrderNumber, HomeScreenTitleLayout stOrderTime,
      HomeScreenTitleLayout stStore, AppCompatTextView tvCheckCode, TextView tvDataDeleted,
      AppCompatTextView tvNumberPieces, AppCompatTextView tvPurchasingCost,
      AppCompatTextView tvSaleCost, AppCompatTextView tvTotalWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDocumentRemarks = etDocumentRemarks;
    this.layoutTitle = layoutTitle;
    this.llOperation = llOperation;
    this.moduleHomeGuideline4 = moduleHomeGuideline4;
    this.nsvContent = nsvContent;
    this.stCabinet = stCabinet;
    this.stCheckPerson = stCheckPerson;
    this.stCheckTime = stCheckTime;
    this.stConfirmPerson = stConfirmPerson;
    this.stConfirmTime = stConfirmTime;
    this.stDetail = stDetail;
    this.stDistributor = stDistributor;
    this.stDocumentStatus = stDocumentStatus;
    this.stGetPerson = stGetPerson;
    this.stJwCategory = stJwCategory;
    this.stMakePerson = stMakePerson;
    this.stMakeTime = stMakeTime;
    this.stOrderNumber = stOrderNumber;
    this.stOrderTime = stOrderTime;
    this.stStore = stStore;
    this.tvCheckCode = tvCheckCode;
    this.tvDataDeleted = tvDataDeleted;
    this.tvNumberPieces = tvNumberPieces;
    this.tvPurchasingCost = tvPurchasingCost;
    this.tvSaleCost = tvSaleCost;
    this.tvTotalWeight = tvTotalWeight;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  /**
   * Returns the listener most recently given to setClick, or null if there is none.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ModuleHomeIncomingCheckDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ModuleHomeIncomingCheckDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that is already inflated; the view should be the root inflated from this
   * layout.
   */
  @NonNull
  public static ModuleHomeIncomingCheckDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeIncomingCheckDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can inflate it and create the matching binding
    // subclass; root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<ModuleHomeIncomingCheckDetailActBinding>inflateInternal(inflater, R.layout.module_home_incoming_check_detail_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeIncomingCheckDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeIncomingCheckDetailActBinding>inflateInternal(inflater, R.layout.module_home_incoming_check_detail_act, null, false, component);
  }

  @Deprecated
  public static ModuleHomeIncomingCheckDetailActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ModuleHomeIncomingCheckDetailActBinding)bind(component, view, R.layout.module_home_incoming_check_detail_act);
  }
}
