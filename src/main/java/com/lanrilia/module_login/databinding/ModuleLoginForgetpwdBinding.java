/*
 * Declares the views of module_login_forgetpwd as five fields, one of them the title bar's
 * binding, plus the static factories that build a binding for that layout. The inflate overloads
 * without a component use DataBindingUtil's default component; the deprecated ones pass theirs
 * straight to ViewDataBinding. bind attaches a binding to a view already inflated from this
 * layout.
 */
package com.lanrilia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_login.R;

/**
 * Holds the views of module_login_forgetpwd: phone number, SMS code and the next button.
 */
public abstract class ModuleLoginForgetpwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etTelcode;

  /**
   * The included title bar's binding, not a view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvGetcode;

  /**
   * Fields are set in the same order as the parameters; ModuleLoginForgetpwdBindingImpl passes 1
   * local field, the title bar.
   */
  protected ModuleLoginForgetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      EditText etTel,
      EditText etTelcode,
      LayoutTitleBarBinding titleLayout,
      TextView tvGetcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etTel = etTel;
    this.etTelcode = etTelcode;
    this.titleLayout = titleLayout;
    this.tvGetcode = tvGetcode;
  }

  @NonNull
  public static ModuleLoginForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleLoginForgetpwdBinding>inflateInternal(inflater, R.layout.module_login_forgetpwd, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the returned root is not attached to anything yet.
    return ViewDataBinding.<ModuleLoginForgetpwdBinding>inflateInternal(inflater, R.layout.module_login_forgetpwd, null, false, component);
  }

  public static ModuleLoginForgetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLoginForgetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the layout that the view's tag must match.
    return (ModuleLoginForgetpwdBinding)bind(component, view, R.layout.module_login_forgetpwd);
  }
}
