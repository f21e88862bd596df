/*
 * Declares the typed handle for the module_my_frag_change_enterprise layout. It holds two nested
 * bindings, one for an included layout_ptr layout and one for the title bar. Static factories
 * either inflate the layout or wrap a view already inflated from it, and each passes this layout's
 * resource id so the object returned is the matching concrete binding.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

/**
 * Holds the views of module_my_frag_change_enterprise: the title and the enterprise list.
 */
public abstract class ModuleMyFragChangeEnterpriseBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; the views inside the included layout are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Subclasses call this with the views already mapped; _localFieldCount tells the base class how
   * many observed local fields to track.
   */
  protected ModuleMyFragChangeEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPtrBinding rlLayout,
      LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleMyFragChangeEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragChangeEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ModuleMyFragChangeEnterpriseBinding>inflateInternal(inflater, R.layout.module_my_frag_change_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyFragChangeEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragChangeEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ModuleMyFragChangeEnterpriseBinding>inflateInternal(inflater, R.layout.module_my_frag_change_enterprise, null, false, component);
  }

  public static ModuleMyFragChangeEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragChangeEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which is looked up by this layout's resource id.
    return (ModuleMyFragChangeEnterpriseBinding)bind(component, view, R.layout.module_my_frag_change_enterprise);
  }
}
