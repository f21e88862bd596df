/*
 * Holds typed references to the module_home_sales_approval_all_jw_frg layout: the included title
 * bar and ptr sub-bindings plus two TextViews, all final once the constructor has run. Each bind
 * or inflate overload that has no component argument supplies DataBindingUtil's default component.
 * The overloads that take a component pass this layout's id to bind or inflateInternal and cast
 * the returned binding to this type.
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

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeSalesApprovalAllJwFrgBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2, one for each include.
   */
  protected ModuleHomeSalesApprovalAllJwFrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding rlLayout, LayoutTitleBarBinding titleBarLayout,
      TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  /**
   * Wraps a view tree that was already inflated from this layout, without inflating anything new.
   */
  public static ModuleHomeSalesApprovalAllJwFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root immediately; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ModuleHomeSalesApprovalAllJwFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesApprovalAllJwFrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeSalesApprovalAllJwFrgBinding)bind(component, view, R.layout.module_home_sales_approval_all_jw_frg);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesApprovalAllJwFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeSalesApprovalAllJwFrgBinding)inflateInternal(inflater, R.layout.module_home_sales_approval_all_jw_frg, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and sized
   * without a parent.
   */
  @NonNull
  public static ModuleHomeSalesApprovalAllJwFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesApprovalAllJwFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeSalesApprovalAllJwFrgBinding)inflateInternal(inflater, R.layout.module_home_sales_approval_all_jw_frg, null, false, component);
  }
}
