/*
 * Declares the typed view holder for the waterfall variant of the gift-query image item: nine
 * public view fields, including two container layouts, set once by the constructor, plus a
 * bindable GiftPageRspVo model. The implementation applies the model through setModel. The inflate
 * overloads build the item layout and the bind overloads wrap an inflated view. Every path ends in
 * ViewDataBinding's inflateInternal or bind with this variant's layout resource, and the forms
 * without a component pass the default binding component.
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
import com.lanrilia.lib_common.entity.GiftPageRspVo;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeGiftqueryImageWfAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView goldNetWeight;

  /**
   * Same role as in the plain image item, but typed as CustomImageView, so code using this field
   * cannot assume a BorderImageView.
   */
  @NonNull
  public final CustomImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  /**
   * Exposed for direct access by callers. The implementation's executeBindings never writes to
   * this container or to layoutMain.
   */
  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvDistName;

  @NonNull
  public final TextView type;

  /**
   * Written only by the implementation's setModel, and read back by getModel and by
   * executeBindings.
   */
  @Bindable
  protected GiftPageRspVo mModel;

  protected ModuleHomeGiftqueryImageWfAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcode, TextView goldNetWeight, CustomImageView goodImg,
      TextView goodName, TextView goodPrice, RelativeLayout layoutImg, LinearLayout layoutMain,
      TextView tvDistName, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.goldNetWeight = goldNetWeight;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.layoutImg = layoutImg;
    this.layoutMain = layoutMain;
    this.tvDistName = tvDistName;
    this.type = type;
  }

  /**
   * In the implementation this stores the model, sets dirty bit 0x1 and requests a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable GiftPageRspVo model);

  @Nullable
  public GiftPageRspVo getModel() {
    return mModel;
  }

  @NonNull
  public static ModuleHomeGiftqueryImageWfAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeGiftqueryImageWfAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeGiftqueryImageWfAdapterBinding>inflateInternal(inflater, R.layout.module_home_giftquery_image_wf_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeGiftqueryImageWfAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeGiftqueryImageWfAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached with no container layout params.
    return ViewDataBinding.<ModuleHomeGiftqueryImageWfAdapterBinding>inflateInternal(inflater, R.layout.module_home_giftquery_image_wf_adapter, null, false, component);
  }

  public static ModuleHomeGiftqueryImageWfAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeGiftqueryImageWfAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the waterfall layout, so the cast holds only for a view inflated from
    // it.
    return (ModuleHomeGiftqueryImageWfAdapterBinding)bind(component, view, R.layout.module_home_giftquery_image_wf_adapter);
  }
}
