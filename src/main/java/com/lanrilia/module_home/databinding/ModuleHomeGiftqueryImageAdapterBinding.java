/*
 * Declares the typed view holder for the gift-query image list item: eight public view fields set
 * once by the constructor, plus a bindable GiftPageRspVo model that the implementation applies
 * through setModel. The inflate overloads build the item layout and the bind overloads wrap a view
 * that is already inflated. The forms without a component pass the default binding component.
 * Every path ends in ViewDataBinding's inflateInternal or bind with the same layout resource.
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
import com.lanrilia.lib_common.entity.GiftPageRspVo;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeGiftqueryImageAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView goldNetWeight;

  @NonNull
  public final BorderImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView tvDistName;

  @NonNull
  public final TextView type;

  @NonNull
  public final View viewTopline;

  /**
   * Written only by the implementation's setModel, and read back by getModel and by
   * executeBindings.
   */
  @Bindable
  protected GiftPageRspVo mModel;

  protected ModuleHomeGiftqueryImageAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcode, TextView goldNetWeight, BorderImageView goodImg,
      TextView goodName, TextView goodPrice, TextView tvDistName, TextView type, View viewTopline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.goldNetWeight = goldNetWeight;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.tvDistName = tvDistName;
    this.type = type;
    this.viewTopline = viewTopline;
  }

  /**
   * In the implementation this stores the model, sets dirty bit 0x1 and requests a rebind. Null is
   * accepted and leaves every bound text null.
   */
  public abstract void setModel(@Nullable GiftPageRspVo model);

  @Nullable
  public GiftPageRspVo getModel() {
    return mModel;
  }

  @NonNull
  public static ModuleHomeGiftqueryImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout params and
    // the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeGiftqueryImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource chosen here is what determines which binding class inflateInternal
    // returns, so the cast in the generic call holds.
    return ViewDataBinding.<ModuleHomeGiftqueryImageAdapterBinding>inflateInternal(inflater, R.layout.module_home_giftquery_image_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeGiftqueryImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeGiftqueryImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout params and stays detached.
    return ViewDataBinding.<ModuleHomeGiftqueryImageAdapterBinding>inflateInternal(inflater, R.layout.module_home_giftquery_image_adapter, null, false, component);
  }

  public static ModuleHomeGiftqueryImageAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeGiftqueryImageAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this item layout, so the cast holds only for a view inflated from it.
    return (ModuleHomeGiftqueryImageAdapterBinding)bind(component, view, R.layout.module_home_giftquery_image_adapter);
  }
}
