/*
 * Abstract binding for the module_home_omquery_head_adapter layout. It holds final references to
 * twelve of the layout's views and a bindable RefreshPresenter. It also provides static bind and
 * inflate entry points that all resolve to that layout id. The overloads without a component fill
 * in DataBindingUtil's default component and pass it to the deprecated overloads that take one
 * explicitly. A concrete subclass maps the views out of the inflated tree and supplies
 * setRefreshPresenter.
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

public abstract class ModuleHomeOmqueryHeadAdapterBinding extends ViewDataBinding {
  @NonNull
  public final MyShadowLayout headLayout;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final TextView totalNums;

  @NonNull
  public final TextView totalNums2;

  @NonNull
  public final TextView totalNumsTitle;

  @NonNull
  public final TextView totalNumsTitle1;

  @NonNull
  public final TextView totalWeight;

  @NonNull
  public final TextView totalWeightTitle;

  @NonNull
  public final TextView tvRecyclingpage;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Read through getRefreshPresenter. Only the subclass's setRefreshPresenter writes it, so it
   * stays null until a presenter is set.
   */
  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  /**
   * The subclass passes each view already cast from its mapped array, and each one is stored under
   * the field of the same name. Changing a parameter's position here also means changing the
   * subclass's argument order.
   */
  protected ModuleHomeOmqueryHeadAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyShadowLayout headLayout, AppCompatImageView ivState,
      TextView totalNums, TextView totalNums2, TextView totalNumsTitle, TextView totalNumsTitle1,
      TextView totalWeight, TextView totalWeightTitle, TextView tvRecyclingpage,
      TextView tvTotalAmount, TextView tvTotalAmountTitle, TextView tvUnit) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.ivState = ivState;
    this.totalNums = totalNums;
    this.totalNums2 = totalNums2;
    this.totalNumsTitle = totalNumsTitle;
    this.totalNumsTitle1 = totalNumsTitle1;
    this.totalWeight = totalWeight;
    this.totalWeightTitle = totalWeightTitle;
    this.tvRecyclingpage = tvRecyclingpage;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Setting it through setVariable with BR.refreshPresenter reaches this same method in the
   * subclass.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);

  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    return mRefreshPresenter;
  }

  public static ModuleHomeOmqueryHeadAdapterBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeOmqueryHeadAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the view, so the cast
    // matches only views from module_home_omquery_head_adapter.
    return (ModuleHomeOmqueryHeadAdapterBinding)bind(component, view, R.layout.module_home_omquery_head_adapter);
  }

  @NonNull
  public static ModuleHomeOmqueryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeOmqueryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Commonly used from adapters with attachToRoot false, so that the parent's layout params
    // apply without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeOmqueryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return (ModuleHomeOmqueryHeadAdapterBinding)inflateInternal(inflater, R.layout.module_home_omquery_head_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeOmqueryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is neither attached nor given layout params from a
    // parent.
    return (ModuleHomeOmqueryHeadAdapterBinding)inflateInternal(inflater, R.layout.module_home_omquery_head_adapter, null, false, component);
  }
}
