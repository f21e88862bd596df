/*
 * Abstract binding for the module_home_omquery_image_adapter layout, showing one RecyclePageRspVo.
 * It holds seven display views plus a top-line View, along with a bindable model. Static bind and
 * inflate factories all resolve to that layout and fill in DataBindingUtil's default component
 * when none is given. The subclass implements setModel and copies the model's values into the
 * views.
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
import com.lanrilia.lib_common.entity.RecyclePageRspVo;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeOmqueryImageAdapterBinding extends ViewDataBinding {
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

  /**
   * A plain View with no bound values; it is the only view the subclass finds by its id instead of
   * through a binding expression.
   */
  @NonNull
  public final View viewTopline;

  /**
   * Read back through getModel; it stays null until setModel is called.
   */
  @Bindable
  protected RecyclePageRspVo mModel;

  /**
   * Each view is stored under its matching field. The subclass's argument order must follow this
   * parameter list exactly.
   */
  protected ModuleHomeOmqueryImageAdapterBinding(Object _bindingComponent, View _root,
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
   * Implementations are expected to schedule a rebind so the row's texts and image follow the new
   * model.
   */
  public abstract void setModel(@Nullable RecyclePageRspVo model);

  @Nullable
  public RecyclePageRspVo getModel() {
    return mModel;
  }

  public static ModuleHomeOmqueryImageAdapterBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeOmqueryImageAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from module_home_omquery_image_adapter.
    return (ModuleHomeOmqueryImageAdapterBinding)bind(component, view, R.layout.module_home_omquery_image_adapter);
  }

  @NonNull
  public static ModuleHomeOmqueryImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeOmqueryImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeOmqueryImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // returns the binding.
    return (ModuleHomeOmqueryImageAdapterBinding)inflateInternal(inflater, R.layout.module_home_omquery_image_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeOmqueryImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached and without layout params from a parent.
    return (ModuleHomeOmqueryImageAdapterBinding)inflateInternal(inflater, R.layout.module_home_omquery_image_adapter, null, false, component);
  }
}
