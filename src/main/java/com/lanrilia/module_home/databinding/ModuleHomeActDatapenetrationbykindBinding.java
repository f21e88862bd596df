/*
 * Declares the typed fields for the module_home_act_datapenetrationbykind layout, a RecyclerView
 * and the included title bar's binding, and the static ways to get one. Inflate overloads call
 * inflateInternal with this layout id, and bind overloads call the library's bind with it. Those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActDatapenetrationbykindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * The implementing class passes a local field count of 1, for the title bar.
   */
  protected ModuleHomeActDatapenetrationbykindBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeActDatapenetrationbykindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, passing root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActDatapenetrationbykindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActDatapenetrationbykindBinding>inflateInternal(inflater, R.layout.module_home_act_datapenetrationbykind, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActDatapenetrationbykindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds the returned root view wherever it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActDatapenetrationbykindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActDatapenetrationbykindBinding>inflateInternal(inflater, R.layout.module_home_act_datapenetrationbykind, null, false, component);
  }

  public static ModuleHomeActDatapenetrationbykindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActDatapenetrationbykindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to this layout.
    return (ModuleHomeActDatapenetrationbykindBinding)bind(component, view, R.layout.module_home_act_datapenetrationbykind);
  }
}
