/*
 * Exposes the list view and the title bar binding of module_home_frag_bill_detail, and creates
 * instances through static inflate and bind overloads that all resolve to this layout. Overloads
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

/**
 * The concrete binding supplies the views through the protected constructor; titleBarLayout is a
 * child binding for the included title bar, not a view.
 */
public abstract class ModuleHomeFragBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 1, for the title bar.
   */
  protected ModuleHomeFragBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMain, LayoutTitleBarBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMain = rvMain;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ModuleHomeFragBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragBillDetailBinding>inflateInternal(inflater, R.layout.module_home_frag_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeFragBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean no parent layout parameters are applied.
    return ViewDataBinding.<ModuleHomeFragBillDetailBinding>inflateInternal(inflater, R.layout.module_home_frag_bill_detail, null, false, component);
  }

  public static ModuleHomeFragBillDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragBillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of module_home_frag_bill_detail.
    return (ModuleHomeFragBillDetailBinding)bind(component, view, R.layout.module_home_frag_bill_detail);
  }
}
