/*
 * Exposes the views of the to-do item layout as fields and holds one bindable variable, a
 * HomePageUserTodoInfoItemBean kept in mMode. Callers inflate the layout, or bind an existing
 * root, through the static factories and then hand the bean to setMode. The concrete subclass
 * implements setMode so that the change marks the binding dirty and refreshes texts and
 * visibilities from the bean. getMode only returns the field, so it reflects the last value given
 * to setMode, or null before any call.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.widget.layout.AutoSizeRecyclerView;
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoItemBean;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeAdapterToBeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final LinearLayoutCompat llNumber;

  @NonNull
  public final LinearLayoutCompat llShop;

  @NonNull
  public final AutoSizeRecyclerView rvItem;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvPerson2;

  @NonNull
  public final AppCompatTextView tvPersonTips;

  @NonNull
  public final AppCompatTextView tvPersonTips2;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final AppCompatTextView tvShopTips;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected HomePageUserTodoInfoItemBean mMode;

  /**
   * Arguments must arrive in parameter order; ten of them share the AppCompatTextView type, so a
   * swapped pair would compile but bind the wrong view.
   */
  protected ModuleHomeAdapterToBeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llItem, LinearLayoutCompat llNumber,
      LinearLayoutCompat llShop, AutoSizeRecyclerView rvItem, AppCompatTextView tvName,
      AppCompatTextView tvNumber, AppCompatTextView tvPerson, AppCompatTextView tvPerson2,
      AppCompatTextView tvPersonTips, AppCompatTextView tvPersonTips2, AppCompatTextView tvShop,
      AppCompatTextView tvShopTips, AppCompatTextView tvStatus, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.llNumber = llNumber;
    this.llShop = llShop;
    this.rvItem = rvItem;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPerson = tvPerson;
    this.tvPerson2 = tvPerson2;
    this.tvPersonTips = tvPersonTips;
    this.tvPersonTips2 = tvPersonTips2;
    this.tvShop = tvShop;
    this.tvShopTips = tvShopTips;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ModuleHomeAdapterToBeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAdapterToBeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the caller
    // attaches the view.
    return ViewDataBinding.<ModuleHomeAdapterToBeItemBinding>inflateInternal(inflater, R.layout.module_home_adapter_to_be_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeAdapterToBeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAdapterToBeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root takes no layout params from a container.
    return ViewDataBinding.<ModuleHomeAdapterToBeItemBinding>inflateInternal(inflater, R.layout.module_home_adapter_to_be_item, null, false, component);
  }

  public static ModuleHomeAdapterToBeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAdapterToBeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of module_home_adapter_to_be_item; the base bind finds or creates
    // the binding for that layout id, and the cast depends on it.
    return (ModuleHomeAdapterToBeItemBinding)bind(component, view, R.layout.module_home_adapter_to_be_item);
  }

  @Nullable
  public HomePageUserTodoInfoItemBean getMode() {
    // Returns the stored reference as is. The bean is not observed, so edits to it reach the views
    // only on a later binding pass.
    return mMode;
  }

  /**
   * Implementations must store the bean in mMode, because getMode reads that field.
   */
  public abstract void setMode(@Nullable HomePageUserTodoInfoItemBean mode);
}
