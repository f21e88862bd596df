/*
 * Exposes typed, final references to the id'd views of layout
 * module_home_stock_check_offlinesubmit_act, plus the included title bar's binding, together with
 * static inflate and bind factories. Every inflate overload ends in inflateInternal, and every
 * bind overload ends in the base bind, both with this layout's id. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeStockCheckOfflinesubmitActBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final Guideline moduleHomeGuideline;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * A binding object for the included title bar rather than a view; its views are reached through
   * its own fields.
   */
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
   * Stores each view the subclass has already found. Seven parameters are TextView, so the order
   * must match the fields exactly, or a field will still compile but point at another text view.
   */
  protected ModuleHomeStockCheckOfflinesubmitActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, Guideline moduleHomeGuideline, RecyclerView rvResult,
      LayoutTitleBarBinding titleBarLayout, TextView tvBarCode, TextView tvContinueCheck,
      TextView tvExitCheck, TextView tvFailMsg, TextView tvSeq, TextView tvSubmitResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.moduleHomeGuideline = moduleHomeGuideline;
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
  public static ModuleHomeStockCheckOfflinesubmitActBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and not attached, by way of the component overload, so the returned root stays
    // parentless until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockCheckOfflinesubmitActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and root non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckOfflinesubmitActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout by resource id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ModuleHomeStockCheckOfflinesubmitActBinding>inflateInternal(inflater, R.layout.module_home_stock_check_offlinesubmit_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckOfflinesubmitActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeStockCheckOfflinesubmitActBinding>inflateInternal(inflater, R.layout.module_home_stock_check_offlinesubmit_act, null, false, component);
  }

  /**
   * Binds an already inflated view from this layout instead of inflating a new tree.
   */
  public static ModuleHomeStockCheckOfflinesubmitActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockCheckOfflinesubmitActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id selects which binding
    // to build.
    return (ModuleHomeStockCheckOfflinesubmitActBinding)bind(component, view, R.layout.module_home_stock_check_offlinesubmit_act);
  }
}
