/*
 * Declares the views of module_login_firstsetpwd as public final fields, plus the static factories
 * that produce a binding for that layout; a concrete subclass supplies the views through the
 * protected constructor. The factories without a component argument pass DataBindingUtil's default
 * component, and the deprecated overloads hand their component to ViewDataBinding directly. bind
 * wraps a view already inflated from this layout.
 */
package com.lanrilia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_login.R;

/**
 * Holds the views of module_login_firstsetpwd: the new password twice and the confirm button.
 */
public abstract class ModuleLoginFirstsetpwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox cbPwdshow;

  @NonNull
  public final CheckBox cbPwdshowAgain;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  /**
   * Binding of the included title bar, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAccount;

  /**
   * _localFieldCount is the number of observed fields; ModuleLoginFirstsetpwdBindingImpl passes 1,
   * for the title bar.
   */
  protected ModuleLoginFirstsetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure,
      CheckBox cbPwdshow,
      CheckBox cbPwdshowAgain,
      EditText etPwd,
      EditText etPwdAgain,
      LayoutTitleBarBinding titleLayout,
      TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.cbPwdshow = cbPwdshow;
    this.cbPwdshowAgain = cbPwdshowAgain;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.titleLayout = titleLayout;
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static ModuleLoginFirstsetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginFirstsetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleLoginFirstsetpwdBinding>inflateInternal(inflater, R.layout.module_login_firstsetpwd, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginFirstsetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginFirstsetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ModuleLoginFirstsetpwdBinding>inflateInternal(inflater, R.layout.module_login_firstsetpwd, null, false, component);
  }

  public static ModuleLoginFirstsetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLoginFirstsetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view's tag must name.
    return (ModuleLoginFirstsetpwdBinding)bind(component, view, R.layout.module_login_firstsetpwd);
  }
}
