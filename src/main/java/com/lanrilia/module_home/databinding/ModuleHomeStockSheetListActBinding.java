/*
 * Exposes the sheet list screen's title bar binding and its container frame, and builds or
 * attaches the layout through the data binding library. Each factory picks this layout resource
 * and a binding component, defaulting to DataBindingUtil's. It then delegates to ViewDataBinding,
 * which constructs the concrete subclass that supplies the two final fields.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Holds the views of the stock check sheet list: the title bar and the frame of the list.
 */
public abstract class ModuleHomeStockSheetListActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * The concrete class passes a local field count of 1, the slot that observes titleLayout.
   */
  protected ModuleHomeStockSheetListActBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeStockSheetListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockSheetListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockSheetListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // returned root later.
    return ViewDataBinding.<ModuleHomeStockSheetListActBinding>inflateInternal(inflater, R.layout.module_home_stock_sheet_list_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockSheetListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so layout params on the root view are not resolved against a container.
    return ViewDataBinding.<ModuleHomeStockSheetListActBinding>inflateInternal(inflater, R.layout.module_home_stock_sheet_list_act, null, false, component);
  }

  public static ModuleHomeStockSheetListActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockSheetListActBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of module_home_stock_sheet_list_act; the binding found for it is cast
    // to this type.
    return (ModuleHomeStockSheetListActBinding)bind(component, view, R.layout.module_home_stock_sheet_list_act);
  }
}
