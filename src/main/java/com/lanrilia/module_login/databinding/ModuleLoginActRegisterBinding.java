/*
 * Holds typed references to the register layout's views and its included title bar, and offers
 * static inflate and bind entry points. All overloads pass R.layout.module_login_act_register to
 * ViewDataBinding, so the framework creates ModuleLoginActRegisterBindingImpl. The constructor
 * only stores what that subclass has already located.
 */
package com.lanrilia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_login.R;

public abstract class ModuleLoginActRegisterBinding extends ViewDataBinding {
  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass supplies them
   * from its bindings array.
   */
  protected ModuleLoginActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, CheckBox cbXyandys, EditText etTel, EditText etTelcode,
      RelativeLayout privacyLayout, LayoutTitleBarBinding titleLayout, TextView tvGetcode,
      TextView tvLogin, TextView tvXyandys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbXyandys = cbXyandys;
    this.etTel = etTel;
    this.etTelcode = etTelcode;
    this.privacyLayout = privacyLayout;
    // Is a binding of its own for the included layout_title_bar layout rather than a View, so the
    // title bar's views are reached through it.
    this.titleLayout = titleLayout;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvXyandys = tvXyandys;
  }

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbXyandys;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etTelcode;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvXyandys;

  @NonNull
  public static ModuleLoginActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil before using the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleLoginActRegisterBinding>inflateInternal(inflater, R.layout.module_login_act_register, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view without parent layout parameters.
    return ViewDataBinding.<ModuleLoginActRegisterBinding>inflateInternal(inflater, R.layout.module_login_act_register, null, false, component);
  }

  public static ModuleLoginActRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLoginActRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast holds because the layout id selects
    // this binding class.
    return (ModuleLoginActRegisterBinding)bind(component, view, R.layout.module_login_act_register);
  }
}
