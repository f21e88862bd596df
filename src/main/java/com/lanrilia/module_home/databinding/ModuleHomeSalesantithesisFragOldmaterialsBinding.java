/*
 * Holds a typed reference to the single RecyclerView of the
 * module_home_salesantithesis_frag_oldmaterials layout and provides the ways to create or attach
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps a root that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.lanrilia.module_home.R;

/**
 * A goods tab of a sales de-confirmation bill: its list.
 */
public abstract class ModuleHomeSalesantithesisFragOldmaterialsBinding extends ViewDataBinding {
  /**
   * Final and set once by the subclass from slot 1 of the mapped tree; nothing in the binding sets
   * its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvMain;

  /**
   * The subclass passes 0 for _localFieldCount, so this layout observes nothing.
   */
  protected ModuleHomeSalesantithesisFragOldmaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMain = rvMain;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ModuleHomeSalesantithesisFragOldmaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the root.
   */
  @NonNull
  public static ModuleHomeSalesantithesisFragOldmaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisFragOldmaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesantithesisFragOldmaterialsBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_frag_oldmaterials, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisFragOldmaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesantithesisFragOldmaterialsBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_frag_oldmaterials, null, false, component);
  }

  /**
   * view must be the root of this layout, already inflated.
   */
  public static ModuleHomeSalesantithesisFragOldmaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesantithesisFragOldmaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding type the lookup builds.
    return (ModuleHomeSalesantithesisFragOldmaterialsBinding)bind(component, view, R.layout.module_home_salesantithesis_frag_oldmaterials);
  }
}
