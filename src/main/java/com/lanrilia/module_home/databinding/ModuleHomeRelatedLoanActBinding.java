/*
 * Declares the related-loan screen's views as public final fields, filled once by a subclass
 * constructor, and offers static ways to create the binding. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that inflate
 * module_home_related_loan_act. bind does the same for a view that is already inflated.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * 关联借款
 * */
public abstract class ModuleHomeRelatedLoanActBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEditbottom;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are stored as
   * given, so the subclass must pass them in exactly this order.
   */
  protected ModuleHomeRelatedLoanActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, LinearLayout layoutEditbottom, RecyclerView rvMain,
      LayoutTitleBarBinding titleLayout, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutEditbottom = layoutEditbottom;
    this.rvMain = rvMain;
    this.titleLayout = titleLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ModuleHomeRelatedLoanActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view takes root's layout parameters but is not added to root,
    // and the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeRelatedLoanActBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, as the two-argument
    // overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeRelatedLoanActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout resource and returns its binding typed as this
    // class.
    return ViewDataBinding.<ModuleHomeRelatedLoanActBinding>inflateInternal(inflater, R.layout.module_home_related_loan_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeRelatedLoanActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeRelatedLoanActBinding>inflateInternal(inflater, R.layout.module_home_related_loan_act, null, false, component);
  }

  public static ModuleHomeRelatedLoanActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeRelatedLoanActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a module_home_related_loan_act layout.
    return (ModuleHomeRelatedLoanActBinding)bind(component, view, R.layout.module_home_related_loan_act);
  }
}
