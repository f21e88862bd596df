/*
 * Binds the module_home_dialog_today_gold_price_store_list layout, exposing its ImageView,
 * RecyclerView and TextView as final fields that the constructor sets once. The static bind and
 * inflate overloads resolve to ViewDataBinding.bind or inflateInternal with that layout id. Where
 * no component is passed they use DataBindingUtil's default component, and they cast the result to
 * this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.module_home.R;

public abstract class ModuleHomeDialogTodayGoldPriceStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvChooseStore;

  @NonNull
  public final TextView tvChooseStore;

  protected ModuleHomeDialogTodayGoldPriceStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseDialog, RecyclerView rvChooseStore,
      TextView tvChooseStore) {
    // The Impl passes 0 here because this layout observes no nested bindings or observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.rvChooseStore = rvChooseStore;
    this.tvChooseStore = tvChooseStore;
  }

  /**
   * The view must be the root of this dialog layout, because the lookup is keyed by its layout
   * resource.
   */
  public static ModuleHomeDialogTodayGoldPriceStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeDialogTodayGoldPriceStoreListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeDialogTodayGoldPriceStoreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component may be null; the lookup result is cast to this type.
    return (ModuleHomeDialogTodayGoldPriceStoreListBinding)bind(component, view, R.layout.module_home_dialog_today_gold_price_store_list);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeDialogTodayGoldPriceStoreListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is also
    // added to root.
    return (ModuleHomeDialogTodayGoldPriceStoreListBinding)inflateInternal(inflater, R.layout.module_home_dialog_today_gold_price_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeDialogTodayGoldPriceStoreListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the layout_* params of the XML root are
    // not applied until a parent supplies its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeDialogTodayGoldPriceStoreListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleHomeDialogTodayGoldPriceStoreListBinding)inflateInternal(inflater, R.layout.module_home_dialog_today_gold_price_store_list, null, false, component);
  }
}
