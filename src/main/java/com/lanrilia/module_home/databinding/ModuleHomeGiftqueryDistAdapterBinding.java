/*
 * Describes the views of the module_home_giftquery_dist_adapter layout for data binding: ten views
 * found by id, including a ScrollSmartTable from the paymentquery adapter package. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The bind overloads
 * attach to a view already inflated from the layout. There are no bindable variables, so callers
 * write to the public view fields directly.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable;

public abstract class ModuleHomeGiftqueryDistAdapterBinding extends ViewDataBinding {
  /**
   * Declared as a ConstraintLayout, so the view with id click_open in the layout must be one.
   */
  @NonNull
  public final ConstraintLayout clickOpen;

  @NonNull
  public final TextView goodType;

  @NonNull
  public final ImageView ivGoodType;

  @NonNull
  public final LinearLayoutCompat llGoodType;

  @NonNull
  public final LinearLayoutCompat llSalesNum;

  @NonNull
  public final TextView salesAmount;

  @NonNull
  public final TextView salesQuantity;

  @NonNull
  public final TextView salesWeight;

  /**
   * Declared with the ScrollSmartTable type, so the layout's table view must be that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final ScrollSmartTable table;

  @NonNull
  public final TextView tag;

  /**
   * The parameters run in alphabetical order of the field names, not in slot order. For example,
   * salesAmount is slot 9 but the sixth argument, and tag is slot 4 but the last argument, so the
   * subclass must keep both orders in step.
   */
  protected ModuleHomeGiftqueryDistAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clickOpen, TextView goodType, ImageView ivGoodType,
      LinearLayoutCompat llGoodType, LinearLayoutCompat llSalesNum, TextView salesAmount,
      TextView salesQuantity, TextView salesWeight, ScrollSmartTable table, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOpen = clickOpen;
    this.goodType = goodType;
    this.ivGoodType = ivGoodType;
    this.llGoodType = llGoodType;
    this.llSalesNum = llSalesNum;
    this.salesAmount = salesAmount;
    this.salesQuantity = salesQuantity;
    this.salesWeight = salesWeight;
    this.table = table;
    this.tag = tag;
  }

  @NonNull
  public static ModuleHomeGiftqueryDistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeGiftqueryDistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which suits an adapter that
    // attaches the row itself.
    return ViewDataBinding.<ModuleHomeGiftqueryDistAdapterBinding>inflateInternal(inflater, R.layout.module_home_giftquery_dist_adapter, null, false, component);
  }

  @NonNull
  public static ModuleHomeGiftqueryDistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeGiftqueryDistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets the parent's layout params apply without
    // adding the view to that parent.
    return ViewDataBinding.<ModuleHomeGiftqueryDistAdapterBinding>inflateInternal(inflater, R.layout.module_home_giftquery_dist_adapter, root, attachToRoot, component);
  }

  public static ModuleHomeGiftqueryDistAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeGiftqueryDistAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding of a view already inflated from module_home_giftquery_dist_adapter and
    // narrows it to this type.
    return (ModuleHomeGiftqueryDistAdapterBinding)bind(component, view, R.layout.module_home_giftquery_dist_adapter);
  }
}
