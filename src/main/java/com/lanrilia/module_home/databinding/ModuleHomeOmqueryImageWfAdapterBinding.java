/*
 * Abstract binding for the module_home_omquery_image_wf_adapter layout, showing one
 * RecyclePageRspVo. It holds seven display views along with their RelativeLayout image container
 * and LinearLayout main container, plus a bindable model. The static bind and inflate factories
 * resolve to that layout and use DataBindingUtil's default component when none is given. A
 * subclass implements setModel and writes the model's values into the views.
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
import com.lanrilia.lib_common.entity.RecyclePageRspVo;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeOmqueryImageWfAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView goldNetWeight;

  /**
   * A CustomImageView, which sets this layout's image view apart from the BorderImageView in the
   * image adapter binding.
   */
  @NonNull
  public final CustomImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  /**
   * These are the containers around the image and around the whole row, held as typed fields.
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
   * Read back through getModel; it stays null until setModel is called.
   */
  @Bindable
  protected RecyclePageRspVo mModel;

  /**
   * Each view is stored under its matching field, so the subclass must pass the arguments in this
   * order.
   */
  protected ModuleHomeOmqueryImageWfAdapterBinding(Object _bindingComponent, View _root,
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
   * Implementations are expected to refresh the bound views from the new model.
   */
  public abstract void setModel(@Nullable RecyclePageRspVo model);

  @Nullable
  public RecyclePageRspVo getModel() {
    return mModel;
  }

  public static ModuleHomeOmqueryImageWfAdapterBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeOmqueryImageWfAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from module_home_omquery_image_wf_adapter.
    return (ModuleHomeOmqueryImageWfAdapterBinding)bind(component, view, R.layout.module_home_omquery_image_wf_adapter);
  }

  @NonNull
  public static ModuleHomeOmqueryImageWfAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeOmqueryImageWfAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false for attachToRoot while giving a parent applies that parent's layout params
    // without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeOmqueryImageWfAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // returns the binding.
    return (ModuleHomeOmqueryImageWfAdapterBinding)inflateInternal(inflater, R.layout.module_home_omquery_image_wf_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeOmqueryImageWfAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached and without layout params from a
    // parent.
    return (ModuleHomeOmqueryImageWfAdapterBinding)inflateInternal(inflater, R.layout.module_home_omquery_image_wf_adapter, null, false, component);
  }
}
