/*
 * Gives typed access to the views of the stock check submit result layout, and builds or attaches
 * that layout through the data binding library. The inflate and bind factories choose this layout
 * resource and, unless one is passed, the default binding component. They then hand off to
 * ViewDataBinding, which returns the concrete binding whose constructor fills the final view
 * fields. Each field is set once in the constructor and never reassigned, so a caller can keep the
 * view references for the binding's lifetime.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Holds the views of the submit result: the title bar, the success and failure counts, the failed codes list and the continue and exit buttons.
 */
public abstract class ModuleHomeStockCheckSubmitResultFrgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvContinueCheck;

  @NonNull
  public final TextView tvExitCheck;

  @NonNull
  public final TextView tvFailMsg;

  @NonNull
  public final TextView tvSeq;

  @NonNull
  public final TextView tvSubmitResult;

  /**
   * _localFieldCount sizes the table of observed objects. The concrete class passes 1, the slot
   * that watches the included title bar binding. The view arguments arrive already cast from the
   * mapped view array, in this parameter order.
   */
  protected ModuleHomeStockCheckSubmitResultFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvResult, LayoutTitleBarBinding titleBarLayout, TextView tvBarCode, TextView tvContinueCheck, TextView tvExitCheck, TextView tvFailMsg, TextView tvSeq, TextView tvSubmitResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
    this.titleBarLayout = titleBarLayout;
    this.tvBarCode = tvBarCode;
    this.tvContinueCheck = tvContinueCheck;
    this.tvExitCheck = tvExitCheck;
    this.tvFailMsg = tvFailMsg;
    this.tvSeq = tvSeq;
    this.tvSubmitResult = tvSubmitResult;
  }

  @NonNull
  public static ModuleHomeStockCheckSubmitResultFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default component, so binding adapters installed through
    // DataBindingUtil apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockCheckSubmitResultFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, but with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckSubmitResultFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view comes
    // back unattached, as with LayoutInflater.
    return ViewDataBinding.<ModuleHomeStockCheckSubmitResultFrgBinding>inflateInternal(inflater, R.layout.module_home_stock_check_submit_result_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckSubmitResultFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root view are not resolved against any
    // container.
    return ViewDataBinding.<ModuleHomeStockCheckSubmitResultFrgBinding>inflateInternal(inflater, R.layout.module_home_stock_check_submit_result_frg, null, false, component);
  }

  public static ModuleHomeStockCheckSubmitResultFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockCheckSubmitResultFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from this layout resource; the binding found for it is
    // cast to this type.
    return (ModuleHomeStockCheckSubmitResultFrgBinding)bind(component, view, R.layout.module_home_stock_check_submit_result_frg);
  }
}
