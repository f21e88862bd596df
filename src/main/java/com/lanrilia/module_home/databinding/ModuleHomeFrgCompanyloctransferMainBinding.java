/*
 * Gives access to the add button, the bottom bar and the included LayoutPtrBinding of
 * module_home_frg_companyloctransfer_main. It offers inflate and bind helpers that all target that
 * layout resource. With no layout variables, the class carries only references.
 * ModuleHomeFrgCompanyloctransferMainBindingImpl assigns them and keeps the included binding in
 * step with this one.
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

public abstract class ModuleHomeFrgCompanyloctransferMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds the included layout's binding, not a view. Reach the pull-to-refresh views through its
   * own fields.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * The Impl passes 1 for the one observed field, rlLayout.
   */
  protected ModuleHomeFrgCompanyloctransferMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, LinearLayout layoutBottom, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutBottom = layoutBottom;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeFrgCompanyloctransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFrgCompanyloctransferMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFrgCompanyloctransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFrgCompanyloctransferMainBinding>inflateInternal(inflater, R.layout.module_home_frg_companyloctransfer_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFrgCompanyloctransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached. Adding the root to the view hierarchy is left to
    // the caller.
    return ViewDataBinding.<ModuleHomeFrgCompanyloctransferMainBinding>inflateInternal(inflater, R.layout.module_home_frg_companyloctransfer_main, null, false, component);
  }

  public static ModuleHomeFrgCompanyloctransferMainBinding bind(@NonNull View view) {
    // Binds an existing root of module_home_frg_companyloctransfer_main. A view from another
    // layout fails the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFrgCompanyloctransferMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeFrgCompanyloctransferMainBinding)bind(component, view, R.layout.module_home_frg_companyloctransfer_main);
  }
}
