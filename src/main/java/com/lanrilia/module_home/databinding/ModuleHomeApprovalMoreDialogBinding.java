/*
 * Abstract binding for the approval detail's more dialog. It exposes the dialog's views as public
 * final fields that only the protected constructor assigns. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * this layout's id to ViewDataBinding.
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
import com.lanrilia.module_home.R;

/**
 * Holds the views of module_home_approval_more_dialog as fields. The approval detail's more dialog: countersign, forward, revert, cancel.
 */
public abstract class ModuleHomeApprovalMoreDialogBinding extends ViewDataBinding {
  /**
   * A plain View rather than a TextView, unlike the four other fields.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountersign;

  @NonNull
  public final TextView tvFwd;

  @NonNull
  public final TextView tvRevert;

  /**
   * _localFieldCount goes to the base class unchanged. The four TextView parameters share one
   * type, so a swapped argument still compiles; the order must match the subclass's casts.
   */
  protected ModuleHomeApprovalMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, TextView tvCancel, TextView tvCountersign, TextView tvFwd, TextView tvRevert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvCountersign = tvCountersign;
    this.tvFwd = tvFwd;
    this.tvRevert = tvRevert;
  }

  @NonNull
  public static ModuleHomeApprovalMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeApprovalMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeApprovalMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ModuleHomeApprovalMoreDialogBinding>inflateInternal(inflater, R.layout.module_home_approval_more_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeApprovalMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the new root is left unattached.
    return ViewDataBinding.<ModuleHomeApprovalMoreDialogBinding>inflateInternal(inflater, R.layout.module_home_approval_more_dialog, null, false, component);
  }

  public static ModuleHomeApprovalMoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeApprovalMoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to module_home_approval_more_dialog.
    return (ModuleHomeApprovalMoreDialogBinding)bind(component, view, R.layout.module_home_approval_more_dialog);
  }
}
