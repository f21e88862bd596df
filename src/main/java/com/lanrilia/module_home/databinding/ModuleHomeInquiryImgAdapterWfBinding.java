/*
 * Binds the waterfall variant of the inquiry image item. It takes the same
 * HomeSalesStockStatisticsImageBean model and mostly the same view names as the plain image item
 * binding. Here goodImg is a CustomImageView, and the topline view gives way to layoutImg and
 * layoutMain containers, for fourteen final view references in all. The static inflate and bind
 * overloads all resolve module_home_inquiry_img_adapter_wf through ViewDataBinding. The two
 * classes share no supertype besides ViewDataBinding, so code that fills both must handle each
 * class separately.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeInquiryImgAdapterWfBinding extends ViewDataBinding {

  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView goldNetWeight;

  @NonNull
  public final TextView goodColor;

  @NonNull
  public final CustomImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView mainStone;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvDistName;

  @NonNull
  public final TextView tvQuantityText;

  @NonNull
  public final TextView tvWeightText;

  @NonNull
  public final TextView type;

  /**
   * Holds the bean that the subclass reads when it binds; null until setModel is called.
   */
  @Bindable
  protected HomeSalesStockStatisticsImageBean mModel;

  /**
   * The views arrive already located, and the final fields fix the binding to one inflated item.
   * _localFieldCount is the number of observable fields tracked by the base class.
   */
  protected ModuleHomeInquiryImgAdapterWfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcode, TextView goldNetWeight, TextView goodColor,
      CustomImageView goodImg, TextView goodName, TextView goodPrice, RelativeLayout layoutImg,
      LinearLayout layoutMain, TextView mainStone, TextView tag, TextView tvDistName,
      TextView tvQuantityText, TextView tvWeightText, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.goldNetWeight = goldNetWeight;
    this.goodColor = goodColor;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.layoutImg = layoutImg;
    this.layoutMain = layoutMain;
    this.mainStone = mainStone;
    this.tag = tag;
    this.tvDistName = tvDistName;
    this.tvQuantityText = tvQuantityText;
    this.tvWeightText = tvWeightText;
    this.type = type;
  }

  /**
   * The subclass decides how storing the bean leads to a rebind of the views.
   */
  public abstract void setModel(@Nullable HomeSalesStockStatisticsImageBean model);

  @Nullable
  public HomeSalesStockStatisticsImageBean getModel() {
    // Returns the last bean given to setModel, or null.
    return mModel;
  }

  @NonNull
  public static ModuleHomeInquiryImgAdapterWfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeInquiryImgAdapterWfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_home_inquiry_img_adapter_wf and returns the binding for its root.
    return ViewDataBinding.<ModuleHomeInquiryImgAdapterWfBinding>inflateInternal(inflater, R.layout.module_home_inquiry_img_adapter_wf, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeInquiryImgAdapterWfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeInquiryImgAdapterWfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the item stays detached.
    return ViewDataBinding.<ModuleHomeInquiryImgAdapterWfBinding>inflateInternal(inflater, R.layout.module_home_inquiry_img_adapter_wf, null, false, component);
  }

  public static ModuleHomeInquiryImgAdapterWfBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeInquiryImgAdapterWfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of module_home_inquiry_img_adapter_wf.
    return (ModuleHomeInquiryImgAdapterWfBinding)bind(component, view, R.layout.module_home_inquiry_img_adapter_wf);
  }
}
