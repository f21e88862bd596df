/*
 * Typed holder for the SMS-login layout: it exposes the login button, the phone and code inputs
 * and the get-code text as final fields. Its static factories either inflate
 * R.layout.module_login_frag_smslogin or wrap a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component. It then delegates to
 * the deprecated overload that takes one, which makes the actual inflateInternal or bind call.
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

import com.lanrilia.module_login.R;

public abstract class ModuleLoginFragSmsloginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etTelcode;

  @NonNull
  public final TextView tvGetcode;

  /**
   * Subclasses pass in views already resolved from the layout. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ModuleLoginFragSmsloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etTel, EditText etTelcode, TextView tvGetcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etTel = etTel;
    this.etTelcode = etTelcode;
    this.tvGetcode = tvGetcode;
  }

  @NonNull
  public static ModuleLoginFragSmsloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginFragSmsloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root ignores parent layout
    // params. Use the root overload when they matter.
    return (ModuleLoginFragSmsloginBinding)ViewDataBinding.<ModuleLoginFragSmsloginBinding>inflateInternal(inflater, R.layout.module_login_frag_smslogin, null, false, component);
  }

  @NonNull
  public static ModuleLoginFragSmsloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginFragSmsloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleLoginFragSmsloginBinding)ViewDataBinding.<ModuleLoginFragSmsloginBinding>inflateInternal(inflater, R.layout.module_login_frag_smslogin, root, attachToRoot, component);
  }

  public static ModuleLoginFragSmsloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLoginFragSmsloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base look up the binding class for this layout. The cast assumes the
    // view came from that layout.
    return (ModuleLoginFragSmsloginBinding)bind(component, view, R.layout.module_login_frag_smslogin);
  }
}
