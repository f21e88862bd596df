/*
 * Declares typed, final references to the views of the password-setting screen: two password entry
 * fields with their labels and containers, a save button text, a tips text, a divider and an
 * included title bar binding. It declares no bindable variables. A concrete subclass fills the
 * fields from the inflated tree, and the static inflate and bind overloads all resolve to the
 * module_my_frag_set_pwd layout through ViewDataBinding.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

public abstract class ModuleMyFragSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout confirmPwdLayout;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout newPwdLayout;

  @NonNull
  public final TextView savePwd;

  @NonNull
  public final TextView tips;

  /**
   * This is a nested binding for the included title bar, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * The subclass must pass the views in this exact order. Each one is stored once and never
   * reassigned.
   */
  protected ModuleMyFragSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout confirmPwdLayout, EditText etConfirm, EditText etNewPwd, View line1,
      ConstraintLayout newPwdLayout, TextView savePwd, TextView tips,
      LayoutTitleBarBinding titleLayout, TextView tvNewPwd, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPwdLayout = confirmPwdLayout;
    this.etConfirm = etConfirm;
    this.etNewPwd = etNewPwd;
    this.line1 = line1;
    this.newPwdLayout = newPwdLayout;
    this.savePwd = savePwd;
    this.tips = tips;
    this.titleLayout = titleLayout;
    this.tvNewPwd = tvNewPwd;
    this.tvVerifyCode = tvVerifyCode;
  }

  @NonNull
  public static ModuleMyFragSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMyFragSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes no parent, so the returned view is unattached, with the
    // default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means layout parameters on the layout's root element are not
    // applied until the caller attaches the view.
    return ViewDataBinding.<ModuleMyFragSetPwdBinding>inflateInternal(inflater, R.layout.module_my_frag_set_pwd, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMyFragSetPwdBinding>inflateInternal(inflater, R.layout.module_my_frag_set_pwd, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ModuleMyFragSetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleMyFragSetPwdBinding)bind(component, view, R.layout.module_my_frag_set_pwd);
  }
}
