/*
 * Describes the views of the module_home_giftquery_head_adapter layout for data binding: nine
 * views and one bindable RefreshPresenter variable. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already inflated from the
 * layout. The presenter is read through getRefreshPresenter and written only through the abstract
 * setRefreshPresenter, which subclasses implement.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.lib_common.widget.shadowlib.MyShadowLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeGiftqueryHeadAdapterBinding extends ViewDataBinding {
  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  /**
   * Declared as the library's MyShadowLayout, so the layout's headLayout view must be that class.
   */
  @NonNull
  public final MyShadowLayout headLayout;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final TextView totalNums;

  @NonNull
  public final TextView totalNumsTitle;

  @NonNull
  public final TextView totalWeight;

  @NonNull
  public final TextView totalWeightTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * The view parameters follow alphabetical order of the field names. The subclass must pass its
   * mapped views in this same order.
   */
  protected ModuleHomeGiftqueryHeadAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyShadowLayout headLayout, AppCompatImageView ivState,
      TextView totalNums, TextView totalNumsTitle, TextView totalWeight, TextView totalWeightTitle,
      TextView tvTotalAmount, TextView tvTotalAmountTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.ivState = ivState;
    this.totalNums = totalNums;
    this.totalNumsTitle = totalNumsTitle;
    this.totalWeight = totalWeight;
    this.totalWeightTitle = totalWeightTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ModuleHomeGiftqueryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeGiftqueryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ModuleHomeGiftqueryHeadAdapterBinding>inflateInternal(inflater, R.layout.module_home_giftquery_head_adapter, null, false, component);
  }

  @NonNull
  public static ModuleHomeGiftqueryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeGiftqueryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.<ModuleHomeGiftqueryHeadAdapterBinding>inflateInternal(inflater, R.layout.module_home_giftquery_head_adapter, root, attachToRoot, component);
  }

  public static ModuleHomeGiftqueryHeadAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeGiftqueryHeadAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding of a view inflated from module_home_giftquery_head_adapter and narrows it
    // to this type.
    return (ModuleHomeGiftqueryHeadAdapterBinding)bind(component, view, R.layout.module_home_giftquery_head_adapter);
  }

  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    return mRefreshPresenter;
  }

  /**
   * Subclasses store the value in mRefreshPresenter and update the bound views; a null value is
   * allowed.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);
}
