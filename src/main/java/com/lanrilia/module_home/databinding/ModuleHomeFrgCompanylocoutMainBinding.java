/*
 * Exposes the add button, the bottom bar and the included pull-to-refresh binding
 * (LayoutPtrBinding) of module_home_frg_companylocout_main. Its static inflate and bind helpers
 * all resolve to that one layout resource. The layout declares no variables, so the class holds
 * only view and binding references, which ModuleHomeFrgCompanylocoutMainBindingImpl fills in.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeFrgCompanylocoutMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A binding object, not a view: the included layout's own views are reached through its fields.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * The Impl passes 1 here, since rlLayout is the single field it observes.
   */
  protected ModuleHomeFrgCompanylocoutMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, LinearLayout layoutBottom, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutBottom = layoutBottom;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeFrgCompanylocoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFrgCompanylocoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFrgCompanylocoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFrgCompanylocoutMainBinding>inflateInternal(inflater, R.layout.module_home_frg_companylocout_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFrgCompanylocoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root in a container
    // itself.
    return ViewDataBinding.<ModuleHomeFrgCompanylocoutMainBinding>inflateInternal(inflater, R.layout.module_home_frg_companylocout_main, null, false, component);
  }

  public static ModuleHomeFrgCompanylocoutMainBinding bind(@NonNull View view) {
    // For a view already inflated from module_home_frg_companylocout_main. A root from any other
    // layout fails the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFrgCompanylocoutMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeFrgCompanylocoutMainBinding)bind(component, view, R.layout.module_home_frg_companylocout_main);
  }
}
