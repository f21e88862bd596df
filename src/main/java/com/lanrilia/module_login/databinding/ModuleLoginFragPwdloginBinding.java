/*
 * Declares typed fields for the views of module_login_frag_pwdlogin, plus the static factories
 * that create a binding for that layout. There is no included layout, so every field is a plain
 * view. Factories without a component use DataBindingUtil's default one, and the deprecated
 * overloads pass theirs to ViewDataBinding unchanged.
 */
package com.lanrilia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_login.R;

/**
 * Typed holder for module_login_frag_pwdlogin, exposing the seven views that carry ids. It has no
 * bindable variables.
 */
public abstract class ModuleLoginFragPwdloginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbPwdshow;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final TextView tvForgetpwd;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters come in alphabetical order of the field names, and the subclass must pass the views
   * in that order.
   */
  protected ModuleLoginFragPwdloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      CheckBox cbPwdshow,
      EditText etPwd,
      EditText etTel,
      LinearLayout layoutRegister,
      TextView tvForgetpwd,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbPwdshow = cbPwdshow;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.layoutRegister = layoutRegister;
    this.tvForgetpwd = tvForgetpwd;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ModuleLoginFragPwdloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot true adds the tree to root; false only borrows its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginFragPwdloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.module_login_frag_pwdlogin and returns the binding the
    // lookup creates for it.
    return ViewDataBinding.<ModuleLoginFragPwdloginBinding>inflateInternal(inflater, R.layout.module_login_frag_pwdlogin, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginFragPwdloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginFragPwdloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is standalone until the caller attaches it.
    return ViewDataBinding.<ModuleLoginFragPwdloginBinding>inflateInternal(inflater, R.layout.module_login_frag_pwdlogin, null, false, component);
  }

  public static ModuleLoginFragPwdloginBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLoginFragPwdloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view's tag must name before the result is
    // cast.
    return (ModuleLoginFragPwdloginBinding)bind(component, view, R.layout.module_login_frag_pwdlogin);
  }
}
