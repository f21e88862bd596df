/*
 * Declares the view handles of the scan screen layout and the static ways to get them: inflating
 * module_home_app_upcodescan_main_act, or binding a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * variants, which call inflateInternal or the base bind with this layout id. The fields are final
 * and are set only by the constructor, which a subclass calls after casting the mapped views.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.R;

/**
 * Holder for the code upload scan screen: title bar, camera view and the three entry rows (by number, by style, by picture).
 */
public abstract class ModuleHomeAppUpcodescanMainActBinding extends ViewDataBinding {
  /**
   * A DecoratedBarcodeView from the journeyapps barcode scanner library. Starting and stopping the
   * camera is left to the code that owns this binding.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final LinearLayout layoutBykhct;

  @NonNull
  public final LinearLayout layoutBypic;

  @NonNull
  public final LinearLayout layoutBysearch;

  /**
   * A plain view from the layout, not an included binding, so nothing here rebinds it.
   */
  @NonNull
  public final JqzCommonTitleBar titleBar;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass the
   * views in that order.
   */
  protected ModuleHomeAppUpcodescanMainActBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView barcodeView, LinearLayout layoutBykhct, LinearLayout layoutBypic, LinearLayout layoutBysearch, JqzCommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.layoutBykhct = layoutBykhct;
    this.layoutBypic = layoutBypic;
    this.layoutBysearch = layoutBysearch;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ModuleHomeAppUpcodescanMainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeAppUpcodescanMainActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanMainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanMainActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_main_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanMainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanMainActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_main_act, null, false, component);
  }

  /**
   * The view must come from this layout, because the overload below casts the result to this type.
   */
  public static ModuleHomeAppUpcodescanMainActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppUpcodescanMainActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppUpcodescanMainActBinding)bind(component, view, R.layout.module_home_app_upcodescan_main_act);
  }
}
