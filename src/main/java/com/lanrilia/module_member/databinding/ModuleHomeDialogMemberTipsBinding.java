/*
 * Gives typed, final handles to the four id'd views of the module_home_dialog_member_tips layout:
 * an ImageView, a plain View and two TextViews. It also gives static factories that inflate that
 * layout or bind an already inflated view. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. A subclass fills the
 * fields once, through the protected constructor.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_member.R;

/**
 * Abstract; a subclass must look up the four views and hand them to the constructor.
 */
public abstract class ModuleHomeDialogMemberTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  protected ModuleHomeDialogMemberTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseDialog, View line, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.line = line;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToParent false the root is only measured against parent's layout params and not
   * added to it.
   */
  @NonNull
  public static ModuleHomeDialogMemberTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeDialogMemberTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from module_home_dialog_member_tips; it does no inflation of
   * its own.
   */
  public static ModuleHomeDialogMemberTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeDialogMemberTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeDialogMemberTipsBinding>inflateInternal(inflater, R.layout.module_home_dialog_member_tips, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeDialogMemberTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<ModuleHomeDialogMemberTipsBinding>inflateInternal(inflater, R.layout.module_home_dialog_member_tips, null, false, component);
  }

  @Deprecated
  public static ModuleHomeDialogMemberTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is required since the base bind method is typed as ViewDataBinding.
    return (ModuleHomeDialogMemberTipsBinding)bind(component, view, R.layout.module_home_dialog_member_tips);
  }
}
