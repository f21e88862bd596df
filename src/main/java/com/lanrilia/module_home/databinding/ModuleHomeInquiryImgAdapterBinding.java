/*
 * Binds the inquiry image item layout. It holds thirteen final view references and one bindable
 * HomeSalesStockStatisticsImageBean model: the views are texts for barcode, name, price, weights,
 * stone, color, tag, type, distribution and quantity, plus an image and a top line view. The
 * static inflate and bind overloads all hand the module_home_inquiry_img_adapter layout id to
 * ViewDataBinding, which returns the concrete binding. Callers then hand it a bean through the
 * abstract setModel, and the subclass copies the bean's values into the views.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.BorderImageView;
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeInquiryImgAdapterBinding extends ViewDataBinding {

  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView goldNetWeight;

  @NonNull
  public final TextView goodColor;

  @NonNull
  public final BorderImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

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

  @NonNull
  public final View viewTopline;

  /**
   * Holds the bean that the subclass reads when it writes the views; null until setModel is
   * called.
   */
  @Bindable
  protected HomeSalesStockStatisticsImageBean mModel;

  /**
   * The views are passed in already resolved, and the final fields tie this binding to one
   * inflated item tree.
   */
  protected ModuleHomeInquiryImgAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcode, TextView goldNetWeight, TextView goodColor,
      BorderImageView goodImg, TextView goodName, TextView goodPrice, TextView mainStone,
      TextView tag, TextView tvDistName, TextView tvQuantityText, TextView tvWeightText,
      TextView type, View viewTopline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.goldNetWeight = goldNetWeight;
    this.goodColor = goodColor;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.mainStone = mainStone;
    this.tag = tag;
    this.tvDistName = tvDistName;
    this.tvQuantityText = tvQuantityText;
    this.tvWeightText = tvWeightText;
    this.type = type;
    this.viewTopline = viewTopline;
  }

  /**
   * The subclass stores the bean, marks itself dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable HomeSalesStockStatisticsImageBean model);

  @Nullable
  public HomeSalesStockStatisticsImageBean getModel() {
    // Returns the last bean given to setModel, or null.
    return mModel;
  }

  @NonNull
  public static ModuleHomeInquiryImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the item root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeInquiryImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_home_inquiry_img_adapter and returns the binding for its root.
    return ViewDataBinding.<ModuleHomeInquiryImgAdapterBinding>inflateInternal(inflater, R.layout.module_home_inquiry_img_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeInquiryImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeInquiryImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view stays detached.
    return ViewDataBinding.<ModuleHomeInquiryImgAdapterBinding>inflateInternal(inflater, R.layout.module_home_inquiry_img_adapter, null, false, component);
  }

  public static ModuleHomeInquiryImgAdapterBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeInquiryImgAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of module_home_inquiry_img_adapter.
    return (ModuleHomeInquiryImgAdapterBinding)bind(component, view, R.layout.module_home_inquiry_img_adapter);
  }
}
