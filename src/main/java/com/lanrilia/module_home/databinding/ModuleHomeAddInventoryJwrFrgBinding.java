/*
 * Gives typed access to the widgets of the module_home_add_inventory_jwr_frg layout. It has the
 * same fields, in the same constructor order, as ModuleHomeAddInventoryJwFrgBinding, but it is
 * tied to a different layout id. Inflation goes through ViewDataBinding.inflateInternal, and
 * binding an existing tree goes through ViewDataBinding.bind. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). The constructor only stores view references that
 * a concrete subclass has already resolved.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.image.BorderImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Not interchangeable with ModuleHomeAddInventoryJwFrgBinding despite the matching fields: each
 * class inflates and binds only its own layout id.
 */
public abstract class ModuleHomeAddInventoryJwrFrgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clJwInfo;

  @NonNull
  public final ConstraintLayout clJwInfo0;

  @NonNull
  public final ConstraintLayout clJwInfo1;

  @NonNull
  public final ConstraintLayout clJwInfo2;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BorderImageView ivJewelry;

  @NonNull
  public final BorderImageView ivJewelry1;

  @NonNull
  public final BorderImageView ivJewelry2;

  @NonNull
  public final View line;

  @NonNull
  public final View line5;

  @NonNull
  public final NestedScrollView nsvList;

  @NonNull
  public final RecyclerView rvStockChecked;

  /**
   * Holds the binding of the included title bar, not its root view; its widgets are read through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategory1;

  @NonNull
  public final AppCompatTextView tvCategory2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPrice2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatus1;

  @NonNull
  public final AppCompatTextView tvStatus2;

  @NonNull
  public final TextView tvStockCheckedTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvType1;

  @NonNull
  public final AppCompatTextView tvType2;

  @NonNull
  public final AppCompatTextView tvWeight1;

  @NonNull
  public final AppCompatTextView tvWeight2;

  /**
   * The arguments are filled positionally by a subclass from its resolved views. Because many of
   * them share a type, a reordering still compiles but points fields at the wrong widgets.
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ModuleHomeAddInventoryJwrFrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clJwInfo, ConstraintLayout clJwInfo0,
      ConstraintLayout clJwInfo1, ConstraintLayout clJwInfo2, FrameLayout container,
      BorderImageView ivJewelry, BorderImageView ivJewelry1, BorderImageView ivJewelry2, View line,
      View line5, NestedScrollView nsvList, RecyclerView rvStockChecked,
      LayoutTitleBarBinding titleBarLayout, TextView tvCategory, AppCompatTextView tvCategory1,
      AppCompatTextView tvCategory2, TextView tvInfo, TextView tvName, AppCompatTextView tvName1,
      AppCompatTextView tvName2, TextView tvPrice, AppCompatTextView tvPrice1,
      AppCompatTextView tvPrice2, TextView tvStatus, AppCompatTextView tvStatus1,
      AppCompatTextView tvStatus2, TextView tvStockCheckedTitle, TextView tvSubmit,
      AppCompatTextView tvType1, AppCompatTextView tvType2, AppCompatTextView tvWeight1,
      AppCompatTextView tvWeight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJwInfo = clJwInfo;
    this.clJwInfo0 = clJwInfo0;
    this.clJwInfo1 = clJwInfo1;
    this.clJwInfo2 = clJwInfo2;
    this.container = container;
    this.ivJewelry = ivJewelry;
    this.ivJewelry1 = ivJewelry1;
    this.ivJewelry2 = ivJewelry2;
    this.line = line;
    this.line5 = line5;
    this.nsvList = nsvList;
    this.rvStockChecked = rvStockChecked;
    this.titleBarLayout = titleBarLayout;
    this.tvCategory = tvCategory;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStockCheckedTitle = tvStockCheckedTitle;
    this.tvSubmit = tvSubmit;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvWeight1 = tvWeight1;
    this.tvWeight2 = tvWeight2;
  }

  /**
   * Inflates with a null parent and does not attach; the caller adds the returned root view to the
   * hierarchy.
   */
  @NonNull
  public static ModuleHomeAddInventoryJwrFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new tree is added to root; otherwise root, if not null, only
   * provides layout params.
   */
  @NonNull
  public static ModuleHomeAddInventoryJwrFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component, which may be null, and passes it unchanged to
   * inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeAddInventoryJwrFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAddInventoryJwrFrgBinding>inflateInternal(inflater, R.layout.module_home_add_inventory_jwr_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAddInventoryJwrFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false here mean the new tree is returned detached.
    return ViewDataBinding.<ModuleHomeAddInventoryJwrFrgBinding>inflateInternal(inflater, R.layout.module_home_add_inventory_jwr_frg, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the view should be the root of
   * module_home_add_inventory_jwr_frg.
   */
  public static ModuleHomeAddInventoryJwrFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAddInventoryJwrFrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast to
    // this class.
    return (ModuleHomeAddInventoryJwrFrgBinding)bind(component, view, R.layout.module_home_add_inventory_jwr_frg);
  }
}
