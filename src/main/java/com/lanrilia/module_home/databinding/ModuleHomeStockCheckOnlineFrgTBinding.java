/*
 * Holds typed references to every view with an id in the online stock-check layout, plus the
 * binding of its included title bar, so callers reach views without looking them up. A concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one in
 * a public final field. The static factories either inflate the layout or attach to an already
 * inflated one. The overloads without a component pass the default binding component to the
 * deprecated overloads, and those do the actual work. The fields ending in 1 and 2 form two
 * parallel sets: image, name, status, category, type, weight and price. The set without a suffix
 * has tvInfo where those two have type and weight.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.image.BorderImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Abstract, so only a subclass that has already located every view can build an instance.
 */
public abstract class ModuleHomeStockCheckOnlineFrgTBinding extends ViewDataBinding {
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
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding rather than a View; the title bar's own views are reached through it.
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
  public final TextView tvStockAll;

  @NonNull
  public final TextView tvStockChecked;

  @NonNull
  public final TextView tvStockSubmit;

  @NonNull
  public final TextView tvStockWaiting;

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
   * The subclass passes arguments by position, and many of them share a type, so two swapped
   * arguments would still compile and would store the wrong view in a field; _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected ModuleHomeStockCheckOnlineFrgTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clJwInfo, ConstraintLayout clJwInfo0,
      ConstraintLayout clJwInfo1, ConstraintLayout clJwInfo2, FrameLayout container,
      BorderImageView ivJewelry, BorderImageView ivJewelry1, BorderImageView ivJewelry2, View line,
      View line4, View line5, RecyclerView rvContent, LayoutTitleBarBinding titleBarLayout,
      TextView tvCategory, AppCompatTextView tvCategory1, AppCompatTextView tvCategory2,
      TextView tvInfo, TextView tvName, AppCompatTextView tvName1, AppCompatTextView tvName2,
      TextView tvPrice, AppCompatTextView tvPrice1, AppCompatTextView tvPrice2, TextView tvStatus,
      AppCompatTextView tvStatus1, AppCompatTextView tvStatus2, TextView tvStockAll,
      TextView tvStockChecked, TextView tvStockSubmit, TextView tvStockWaiting, TextView tvSubmit,
      AppCompatTextView tvType1, AppCompatTextView tvType2, AppCompatTextView tvWeight1,
      AppCompatTextView tvWeight2) {
    // Must run first, as Java requires; it records the root view and the component before the
    // fields are filled.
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
    this.line4 = line4;
    this.line5 = line5;
    this.rvContent = rvContent;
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
    this.tvStockAll = tvStockAll;
    this.tvStockChecked = tvStockChecked;
    this.tvStockSubmit = tvStockSubmit;
    this.tvStockWaiting = tvStockWaiting;
    this.tvSubmit = tvSubmit;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvWeight1 = tvWeight1;
    this.tvWeight2 = tvWeight2;
  }

  @NonNull
  public static ModuleHomeStockCheckOnlineFrgTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockCheckOnlineFrgTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the single-argument form, but lets the caller supply the parent and choose
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckOnlineFrgTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal is given this class's own layout resource.
    return (ModuleHomeStockCheckOnlineFrgTBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_home_stock_check_online_frg_t, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckOnlineFrgTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ModuleHomeStockCheckOnlineFrgTBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_home_stock_check_online_frg_t, root, attachToRoot, bindingComponent);
  }

  /**
   * Meant for a view hierarchy already inflated from this layout, and the view passed in must be
   * its root.
   */
  public static ModuleHomeStockCheckOnlineFrgTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockCheckOnlineFrgTBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind resolves a binding for the view against the fixed layout id, and the
    // result is cast to this type.
    return (ModuleHomeStockCheckOnlineFrgTBinding)bind(bindingComponent, view, R.layout.module_home_stock_check_online_frg_t);
  }
}
