/*
 * Stores twelve views of module_home_sales_profit_adpter in public final fields after the views
 * have been found, and offers static inflate and bind entry points. Each entry point without a
 * component fills in DataBindingUtil's default component and calls a deprecated variant. That
 * variant passes this layout id to ViewDataBinding, which builds the concrete subclass. The
 * subclass finds the views and calls the protected constructor with them.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable;
import com.lanrilia.module_home.R;

/** Typed access to layout module_home_sales_profit_adpter: one sales-profit row (store, class or brand) and its detail table. */
public abstract class ModuleHomeSalesProfitAdpterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickOpen;

  @NonNull
  public final AppCompatTextView goodType;

  @NonNull
  public final AppCompatImageView ivGoodType;

  @NonNull
  public final TextView salesAmount;

  @NonNull
  public final TextView salesAmount2;

  @NonNull
  public final TextView salesLeftN;

  @NonNull
  public final TextView salesLeftW;

  @NonNull
  public final TextView salesWeight;

  @NonNull
  public final TextView salesWeight2;

  @NonNull
  public final ScrollSmartTable table;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView tvGoodItem;

  /**
   * Parameters follow the field declaration order, not the slot numbers in the subclass's id map.
   * For example, salesAmount takes slot 10, salesLeftN slot 7 and salesLeftW slot 6, so a new view
   * needs a matching field, parameter and cast in the right position.
   */
  protected ModuleHomeSalesProfitAdpterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clickOpen, AppCompatTextView goodType, AppCompatImageView ivGoodType, TextView salesAmount, TextView salesAmount2, TextView salesLeftN, TextView salesLeftW, TextView salesWeight, TextView salesWeight2, ScrollSmartTable table, AppCompatTextView tag, AppCompatTextView tvGoodItem) {
    // The local field count is the number of observables the subclass watches; for this layout it
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOpen = clickOpen;
    this.goodType = goodType;
    this.ivGoodType = ivGoodType;
    this.salesAmount = salesAmount;
    this.salesAmount2 = salesAmount2;
    this.salesLeftN = salesLeftN;
    this.salesLeftW = salesLeftW;
    this.salesWeight = salesWeight;
    this.salesWeight2 = salesWeight2;
    this.table = table;
    this.tag = tag;
    this.tvGoodItem = tvGoodItem;
  }

  @NonNull
  public static ModuleHomeSalesProfitAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeSalesProfitAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and the call still returns the
    // binding rather than root.
    return ViewDataBinding.<ModuleHomeSalesProfitAdpterBinding>inflateInternal(inflater, R.layout.module_home_sales_profit_adpter, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeSalesProfitAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeSalesProfitAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the top view without parent-derived
    // LayoutParams until it is added somewhere.
    return ViewDataBinding.<ModuleHomeSalesProfitAdpterBinding>inflateInternal(inflater, R.layout.module_home_sales_profit_adpter, null, false, component);
  }

  public static ModuleHomeSalesProfitAdpterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesProfitAdpterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding class, so the view must be the top of a tree
    // inflated from this layout.
    return (ModuleHomeSalesProfitAdpterBinding)bind(component, view, R.layout.module_home_sales_profit_adpter);
  }
}
