/*
 * Holds typed references to the module_home_sales_approval_all_jw_act layout: two included
 * sub-bindings, for the title bar and the ptr layout, and two TextViews. Each is set once in the
 * constructor and never reassigned. The bind and inflate overloads that take no component fetch
 * DataBindingUtil's default component and delegate to the overloads that do take one. Those pass
 * this layout's id to ViewDataBinding's bind or inflateInternal and cast the result to this type.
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

public abstract class ModuleHomeSalesApprovalAllJwActBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete
   * subclass passes 2, one for each included binding.
   */
  protected ModuleHomeSalesApprovalAllJwActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding rlLayout, LayoutTitleBarBinding titleBarLayout,
      TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  /**
   * Binds a view tree already inflated from this layout, using whatever DataBindingComponent is
   * currently the default.
   */
  public static ModuleHomeSalesApprovalAllJwActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeSalesApprovalAllJwActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesApprovalAllJwActBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeSalesApprovalAllJwActBinding)bind(component, view, R.layout.module_home_sales_approval_all_jw_act);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesApprovalAllJwActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeSalesApprovalAllJwActBinding)inflateInternal(inflater, R.layout.module_home_sales_approval_all_jw_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself,
   * for example by passing it to setContentView.
   */
  @NonNull
  public static ModuleHomeSalesApprovalAllJwActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesApprovalAllJwActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeSalesApprovalAllJwActBinding)inflateInternal(inflater, R.layout.module_home_sales_approval_all_jw_act, null, false, component);
  }
}
