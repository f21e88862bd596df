/*
 * Declares the typed view fields of the account logoff layout and the static factories that
 * inflate it or attach to it. Each factory without a component argument fetches DataBindingUtil's
 * default component and hands off to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with this layout's id, and a subclass supplies the
 * constructor arguments.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

/**
 * Holds the views of module_my_frag_account_logoff: the masked phone, the SMS code and the confirm button.
 */
public abstract class ModuleMyFragAccountLogoffBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes views that were already found in the layout; _localFieldCount is how many observable
   * local fields the subclass tracks.
   */
  protected ModuleMyFragAccountLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      TextView getSms,
      LayoutTitleBarBinding titleLayout,
      TextView tvPhone,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.getSms = getSms;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ModuleMyFragAccountLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragAccountLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMyFragAccountLogoffBinding>inflateInternal(inflater, R.layout.module_my_frag_account_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyFragAccountLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragAccountLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params are applied, and the view comes back
    // unattached.
    return ViewDataBinding.<ModuleMyFragAccountLogoffBinding>inflateInternal(inflater, R.layout.module_my_frag_account_logoff, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static ModuleMyFragAccountLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragAccountLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type.
    return (ModuleMyFragAccountLogoffBinding)bind(component, view, R.layout.module_my_frag_account_logoff);
  }
}
