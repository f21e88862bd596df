/*
 * Holds the typed views of one item in the module_home_sales_profit_img_adapter layout: eleven
 * TextViews, a BorderImageView and a divider View, together with the
 * HomeSalesStockStatisticsImageBean that feeds them. The constructor fixes the view references
 * once. The model is stored only through the abstract setModel, which the concrete binding
 * implements by marking itself dirty and asking for a rebind. Static bind and inflate entry points
 * resolve the default DataBindingComponent and delegate to ViewDataBinding with this layout's
 * resource id.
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

public abstract class ModuleHomeSalesProfitImgAdapterBinding extends ViewDataBinding {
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
    /**
     * Only this view's visibility is bound; its text is not set by the binding.
     */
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
     * No expression drives this divider; the concrete binding locates it by id.
     */
    @NonNull
    public final View viewTopline;
    /**
     * Set through setModel and read by the concrete binding's executeBindings; null until a bean
     * is supplied.
     */
    @Bindable
    protected HomeSalesStockStatisticsImageBean mModel;

  /**
   * The view is expected to be the root of this layout; the default component is filled in.
   */
  public static ModuleHomeSalesProfitImgAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeSalesProfitImgAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, then follows the deprecated four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

    /**
     * Views are passed in the order declared above, which the concrete binding matches when it
     * picks them out of its mapped array.
     */
    protected ModuleHomeSalesProfitImgAdapterBinding(Object bindingComponent, View root, int localFieldCount
        , TextView barcode
        , TextView goldNetWeight
        , TextView goodColor
        , BorderImageView goodImg
        , TextView goodName
        , TextView goodPrice
        , TextView mainStone
        , TextView tag
        , TextView tvDistName
        , TextView tvQuantityText
        , TextView tvWeightText
        , TextView type
        , View viewTopline
    ) {
        super(bindingComponent, root, localFieldCount);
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
     * The concrete binding stores the bean, sets dirty bit 0x1, notifies BR.model and requests a
     * rebind. Null is accepted and leaves every bound text null on the next pass.
     */
    public abstract void setModel(@Nullable HomeSalesStockStatisticsImageBean model);
    @Nullable
    public HomeSalesStockStatisticsImageBean getModel() {
        return mModel;
    }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleHomeSalesProfitImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout against parent, attaching only when attachToParent is
    // true.
    return ViewDataBinding.<ModuleHomeSalesProfitImgAdapterBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_sales_profit_img_adapter, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleHomeSalesProfitImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleHomeSalesProfitImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the item root gets no layout params from a container.
    return ViewDataBinding.<ModuleHomeSalesProfitImgAdapterBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_sales_profit_img_adapter, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleHomeSalesProfitImgAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ModuleHomeSalesProfitImgAdapterBinding)bind(component, view, com.lanrilia.module_home.R.layout.module_home_sales_profit_img_adapter);
  }
}
