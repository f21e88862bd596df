/*
 * Holds a reference to every view with an id in the add-goods fragment layout, plus the binding of
 * the included title bar, as public final fields, so screen code can reach them directly. The
 * fields are filled once through the protected constructor. The concrete subclass does this after
 * mapping the inflated tree into an array. The static inflate and bind overloads all resolve to
 * the same layout resource, module_home_trafficregister_frg_addgoods. The overloads that take a
 * component object are deprecated, and the others pass DataBindingUtil's default component to
 * them.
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

public abstract class ModuleHomeTrafficregisterFrgAddgoodsBinding extends ViewDataBinding {
  /**
   * The three card groups match by suffix. clJwInfo0 goes with ivJewelry and the plain TextView
   * fields that have no number. clJwInfo1 and clJwInfo2 go with the AppCompatTextView fields
   * ending in 1 and 2, which add type and weight rows but have no info row.
   */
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
   * This is a nested binding rather than a View, because the title bar comes from an included
   * layout in the common library; reach its inner views through this object.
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
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1,
   * reserving slot 0 for titleBarLayout. Each argument is stored as given, so the order of
   * arguments must match the order in which the subclass casts slots out of its bindings array, or
   * fields end up holding the wrong views.
   */
  protected ModuleHomeTrafficregisterFrgAddgoodsBinding(Object _bindingComponent, View _root,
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
   * This form inflates with no parent, so the layout params of the root element are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ModuleHomeTrafficregisterFrgAddgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterFrgAddgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a binding for a detached view tree.
    return ViewDataBinding.<ModuleHomeTrafficregisterFrgAddgoodsBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_frg_addgoods, null, false, _bindingComponent);
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params and the caller
   * still adds the view; with true, the view is added to root at once.
   */
  @NonNull
  public static ModuleHomeTrafficregisterFrgAddgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterFrgAddgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ModuleHomeTrafficregisterFrgAddgoodsBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_frg_addgoods, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, for example one returned from onCreateView, instead of
   * inflating a new tree.
   */
  public static ModuleHomeTrafficregisterFrgAddgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeTrafficregisterFrgAddgoodsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when view was inflated from this same layout resource.
    return (ModuleHomeTrafficregisterFrgAddgoodsBinding)bind(_bindingComponent, view, R.layout.module_home_trafficregister_frg_addgoods);
  }
}
