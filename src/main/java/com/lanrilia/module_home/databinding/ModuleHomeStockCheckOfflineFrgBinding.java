/*
 * Gives typed, final access to each id'd view of layout module_home_stock_check_offline_frg, plus
 * the binding of its included title bar, and offers static factories that create it. Every inflate
 * overload ends in inflateInternal with this layout's id, and every bind overload ends in the base
 * bind with the same id. Either way the caller gets a concrete subclass whose constructor supplies
 * the view references. The overloads without a component pass DataBindingUtil's default one; those
 * taking a component are marked deprecated. The fields are set once in the constructor and never
 * reassigned, so they stay fixed for the life of the binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.image.BorderImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Abstract, so only a concrete subclass that resolves the views from the inflated tree can be
 * instantiated; code holding this type reads the public fields directly.
 */
public abstract class ModuleHomeStockCheckOfflineFrgBinding extends ViewDataBinding {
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
   * Not a view but the binding object of the included title bar layout; that layout's views are
   * reached through its own fields.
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
   * Stores each view the subclass has already resolved in the matching field. Many parameters
   * share a type, so the argument order must follow the field list; a swap would still compile but
   * point fields at the wrong views. _localFieldCount goes to the base class as the number of
   * observed local fields.
   */
  protected ModuleHomeStockCheckOfflineFrgBinding(Object _bindingComponent, View _root,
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
   * Inflates with no parent and without attaching, by way of the component overload below, so the
   * returned root has no parent until the caller adds it.
   */
  @NonNull
  public static ModuleHomeStockCheckOfflineFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; root is
   * also what supplies layout params for the top view.
   */
  @NonNull
  public static ModuleHomeStockCheckOfflineFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckOfflineFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding made for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<ModuleHomeStockCheckOfflineFrgBinding>inflateInternal(inflater, R.layout.module_home_stock_check_offline_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckOfflineFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeStockCheckOfflineFrgBinding>inflateInternal(inflater, R.layout.module_home_stock_check_offline_frg, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing new is inflated here.
   */
  public static ModuleHomeStockCheckOfflineFrgBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockCheckOfflineFrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id tells it which binding
    // class to build for this view.
    return (ModuleHomeStockCheckOfflineFrgBinding)bind(component, view, R.layout.module_home_stock_check_offline_frg);
  }
}
