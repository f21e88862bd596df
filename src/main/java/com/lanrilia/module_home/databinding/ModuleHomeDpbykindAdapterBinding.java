/*
 * Binds the module_home_dpbykind_adapter layout, exposing its LinearLayout, ScrollSmartTable and
 * TextView as final fields that the constructor sets once. Each static bind and inflate overload
 * passes that layout resource to ViewDataBinding.bind or inflateInternal and casts the result to
 * this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable;

public abstract class ModuleHomeDpbykindAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ScrollSmartTable table;

  @NonNull
  public final TextView tvSubtitle;

  protected ModuleHomeDpbykindAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTop, ScrollSmartTable table, TextView tvSubtitle) {
    // The Impl passes 0 local fields because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.table = table;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * The view must be the root of an inflated module_home_dpbykind_adapter layout.
   */
  public static ModuleHomeDpbykindAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeDpbykindAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeDpbykindAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component may be null; lookup is keyed by the layout id.
    return (ModuleHomeDpbykindAdapterBinding)bind(component, view, R.layout.module_home_dpbykind_adapter);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeDpbykindAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeDpbykindAdapterBinding)inflateInternal(inflater, R.layout.module_home_dpbykind_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeDpbykindAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the view, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeDpbykindAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout_* params are not resolved at inflation.
    return (ModuleHomeDpbykindAdapterBinding)inflateInternal(inflater, R.layout.module_home_dpbykind_adapter, null, false, component);
  }
}
