/*
 * Abstract binding for the module_home_act_transferr_jwdetail layout, exposing its RecyclerView
 * and title-bar include as final fields that the subclass constructor sets. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the
 * result.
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

public abstract class ModuleHomeActTransferrJwdetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the two view
   * arguments are stored unchanged.
   */
  protected ModuleHomeActTransferrJwdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDetail, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetail = rvDetail;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeActTransferrJwdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActTransferrJwdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is inflated without a container and is not attached
    // anywhere.
    return (ModuleHomeActTransferrJwdetailBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.module_home_act_transferr_jwdetail, null, false, component);
  }

  @NonNull
  public static ModuleHomeActTransferrJwdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActTransferrJwdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return (ModuleHomeActTransferrJwdetailBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.module_home_act_transferr_jwdetail, root, attachToRoot, component);
  }

  /**
   * The view passed in must come from this layout, because the lookup uses this layout id.
   */
  public static ModuleHomeActTransferrJwdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActTransferrJwdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActTransferrJwdetailBinding)ViewDataBinding.bind(component, view, R.layout.module_home_act_transferr_jwdetail);
  }
}
