/*
 * Gives typed access to eleven views of the module_home_omquery_dist_adapter layout, which the
 * protected constructor stores in final fields, and offers static factories that create the
 * binding. The overloads without a component read DataBindingUtil's default component and pass it
 * to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind and return the result as this type.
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

/**
 * Holds the views of module_home_omquery_dist_adapter, one store row of the old-material and
 * recycling queries. Each field is assigned once in the constructor and is never null afterwards.
 */
public abstract class ModuleHomeOmqueryDistAdapterBinding extends ViewDataBinding {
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
  public final TextView salesAmount2;

  @NonNull
  public final TextView salesQuantity;

  @NonNull
  public final TextView salesWeight;

  /**
   * Typed as the module's own ScrollSmartTable, so callers reach its API without a cast.
   */
  @NonNull
  public final ScrollSmartTable table;

  @NonNull
  public final TextView tag;

  /**
   * Argument order must match the casts in the subclass super call.
   */
  protected ModuleHomeOmqueryDistAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clickOpen, TextView goodType, ImageView ivGoodType,
      LinearLayoutCompat llGoodType, LinearLayoutCompat llSalesNum, TextView salesAmount,
      TextView salesAmount2, TextView salesQuantity, TextView salesWeight, ScrollSmartTable table,
      TextView tag) {
    // The base constructor gets the component, root and local field count before any view field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOpen = clickOpen;
    this.goodType = goodType;
    this.ivGoodType = ivGoodType;
    this.llGoodType = llGoodType;
    this.llSalesNum = llSalesNum;
    this.salesAmount = salesAmount;
    this.salesAmount2 = salesAmount2;
    this.salesQuantity = salesQuantity;
    this.salesWeight = salesWeight;
    this.table = table;
    this.tag = tag;
  }

  @NonNull
  public static ModuleHomeOmqueryDistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last set through
    // DataBindingUtil.setDefaultComponent, or null when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeOmqueryDistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
    // root only supplies layout params for the tree's top view.
    return (ModuleHomeOmqueryDistAdapterBinding)inflateInternal(inflater, R.layout.module_home_omquery_dist_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeOmqueryDistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeOmqueryDistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the top view are not turned into LayoutParams
    // at inflation time.
    return (ModuleHomeOmqueryDistAdapterBinding)inflateInternal(inflater, R.layout.module_home_omquery_dist_adapter, null, false, component);
  }

  public static ModuleHomeOmqueryDistAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeOmqueryDistAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top view of a tree inflated from module_home_omquery_dist_adapter,
    // because the layout id selects which binding class is produced.
    return (ModuleHomeOmqueryDistAdapterBinding)bind(component, view, R.layout.module_home_omquery_dist_adapter);
  }
}
