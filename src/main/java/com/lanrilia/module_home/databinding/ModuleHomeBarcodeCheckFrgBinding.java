/*
 * Declares typed references to the views of the module_home_barcode_check_frg layout, plus static
 * factories that produce them. A caller gets an instance either by inflating the layout or by
 * binding an already inflated root. Each path ends in ViewDataBinding's inflateInternal or bind
 * with this layout id, and these return a concrete subclass that passes the found views to the
 * protected constructor. The fields are final and set once there, so one instance always refers to
 * the views of a single inflated layout. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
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

public abstract class ModuleHomeBarcodeCheckFrgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clJwInfo;

  /**
   * clJwInfo0, clJwInfo1 and clJwInfo2 are separate views from clJwInfo. The digits are part of
   * their ids, not positions inside clJwInfo.
   */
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
   * This is the binding of an included layout rather than a view, and its own views are reached
   * through it. ModuleHomeBarcodeCheckFrgBindingImpl forwards invalidation, pending checks and the
   * lifecycle owner to it.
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

  /**
   * The stock counters are declared in name order, so tvStockSubmit comes before tvStockWaiting
   * here even though the subclass finds them in slots 32 and 31.
   */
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
   * _localFieldCount is how many observed local fields the subclass tracks; the Impl passes 1.
   * Parameters follow the fields in alphabetical order. Many share a type, so passing two
   * TextViews in swapped positions would still compile but attach each field to the wrong view.
   */
  protected ModuleHomeBarcodeCheckFrgBinding(Object _bindingComponent, View _root,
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
  public static ModuleHomeBarcodeCheckFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container, and uses the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeBarcodeCheckFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeBarcodeCheckFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next are where every inflate path ends, and both pass this layout's id
    // to inflateInternal.
    return ViewDataBinding.<ModuleHomeBarcodeCheckFrgBinding>inflateInternal(inflater, R.layout.module_home_barcode_check_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeBarcodeCheckFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeBarcodeCheckFrgBinding>inflateInternal(inflater, R.layout.module_home_barcode_check_frg, null, false, component);
  }

  /**
   * The layout id passed on is fixed, so view is expected to be the root of a
   * module_home_barcode_check_frg layout.
   */
  public static ModuleHomeBarcodeCheckFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeBarcodeCheckFrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding class for this layout id.
    return (ModuleHomeBarcodeCheckFrgBinding)bind(component, view, R.layout.module_home_barcode_check_frg);
  }
}
