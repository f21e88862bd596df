/*
 * Declares typed view references for the module_login_act_login layout, plus the static entry
 * points that inflate or bind it. The fields are filled once by the constructor, called from the
 * generated subclass, and never change. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.module_login_act_login, and that layout id is how the framework
 * picks the implementation.
 */
package com.lanrilia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_login.R;

public abstract class ModuleLoginActLoginBinding extends ViewDataBinding {
  /**
   * Takes the views already located by the subclass, in alphabetical field order. _localFieldCount
   * is the number of observed fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected ModuleLoginActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbXyandys, FrameLayout framelayoutLogin, ImageView ivBack, ImageView ivRbline,
      ImageView logoBtn, RelativeLayout privacyLayout, RadioButton rbPwdlogin,
      RadioButton rbSmslogin, RadioGroup rgLogin, JqzCommonTitleBar titleBar, TextView tvXyandys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbXyandys = cbXyandys;
    this.framelayoutLogin = framelayoutLogin;
    this.ivBack = ivBack;
    this.ivRbline = ivRbline;
    this.logoBtn = logoBtn;
    this.privacyLayout = privacyLayout;
    this.rbPwdlogin = rbPwdlogin;
    this.rbSmslogin = rbSmslogin;
    this.rgLogin = rgLogin;
    this.titleBar = titleBar;
    this.tvXyandys = tvXyandys;
  }

  @NonNull
  public final CheckBox cbXyandys;

  @NonNull
  public final FrameLayout framelayoutLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRbline;

  @NonNull
  public final ImageView logoBtn;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final RadioButton rbPwdlogin;

  @NonNull
  public final RadioButton rbSmslogin;

  @NonNull
  public final RadioGroup rgLogin;

  @NonNull
  public final JqzCommonTitleBar titleBar;

  @NonNull
  public final TextView tvXyandys;

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil, then defers to the
   * four-argument overload.
   */
  @NonNull
  public static ModuleLoginActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it. With attachToRoot true the new hierarchy is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ModuleLoginActLoginBinding>inflateInternal(inflater, R.layout.module_login_act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<ModuleLoginActLoginBinding>inflateInternal(inflater, R.layout.module_login_act_login, null, false, component);
  }

  public static ModuleLoginActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLoginActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework builds the binding from the view's existing tag. The cast holds because the
    // layout id fixes which implementation is returned, and a mismatched tag makes the mapper
    // throw instead.
    return (ModuleLoginActLoginBinding)bind(component, view, R.layout.module_login_act_login);
  }
}
