/*
 * Exposes typed references to the six id-bearing views of
 * common_dialog_today_gold_price_store_list, among them two ImageViews, a MaxHeightRecyclerView
 * and a LinearLayoutCompat. An instance comes from inflating that layout or from binding an
 * existing view of it. Every inflate overload ends in ViewDataBinding.inflateInternal and both
 * bind overloads end in ViewDataBinding.bind, each with that layout id. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.lanrilia.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.widget.MaxHeightRecyclerView;

/**
 * A subclass fills these fields. rvChooseStore is typed as the module's MaxHeightRecyclerView, so
 * the layout's view must be that class for the subclass's cast to succeed.
 */
public abstract class CommonDialogTodayGoldPriceStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloDialog;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final MaxHeightRecyclerView rvChooseStore;

  @NonNull
  public final TextView tvChooseStore;

  @NonNull
  public final TextView tvConfirm;

  /**
   * ivCloDialog and ivCloseDialog are both ImageViews, so their argument order is not
   * type-checked; a swap would bind each field to the other view.
   */
  protected CommonDialogTodayGoldPriceStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloDialog, ImageView ivCloseDialog,
      LinearLayoutCompat llEmpty, MaxHeightRecyclerView rvChooseStore, TextView tvChooseStore,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloDialog = ivCloDialog;
    this.ivCloseDialog = ivCloseDialog;
    this.llEmpty = llEmpty;
    this.rvChooseStore = rvChooseStore;
    this.tvChooseStore = tvChooseStore;
    this.tvConfirm = tvConfirm;
  }

  /**
   * attachToRoot true adds the inflated tree to root and still returns the binding for the
   * inflated layout.
   */
  @NonNull
  public static CommonDialogTodayGoldPriceStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogTodayGoldPriceStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonDialogTodayGoldPriceStoreListBinding)ViewDataBinding.<CommonDialogTodayGoldPriceStoreListBinding>inflateInternal(inflater, R.layout.common_dialog_today_gold_price_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogTodayGoldPriceStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a fixed null parent and false for attach, so the result is a detached view tree built
   * with the given component.
   */
  @Deprecated
  @NonNull
  public static CommonDialogTodayGoldPriceStoreListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CommonDialogTodayGoldPriceStoreListBinding)ViewDataBinding.<CommonDialogTodayGoldPriceStoreListBinding>inflateInternal(inflater, R.layout.common_dialog_today_gold_price_store_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static CommonDialogTodayGoldPriceStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogTodayGoldPriceStoreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDialogTodayGoldPriceStoreListBinding)ViewDataBinding.bind(component, view, R.layout.common_dialog_today_gold_price_store_list);
  }
}
