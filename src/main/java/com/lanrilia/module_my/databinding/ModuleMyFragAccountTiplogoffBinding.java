/*
 * Declares the typed view fields for the logoff notice layout and the static factories that create
 * them. The three-argument and one-argument inflate overloads, and bind, look up DataBindingUtil's
 * default component. They then delegate to deprecated overloads that take the component explicitly
 * and call ViewDataBinding.inflateInternal or bind with R.layout.module_my_frag_account_tiplogoff.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

/**
 * Holds the views of module_my_frag_account_tiplogoff: what a logoff means and the button that goes on.
 */
public abstract class ModuleMyFragAccountTiplogoffBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvDetailtipsone;

  @NonNull
  public final TextView tvDetailtipstwo;

  @NonNull
  public final TextView tvTips;

  /**
   * Every field is final and assigned once here, after the base constructor records the observable
   * field count.
   */
  protected ModuleMyFragAccountTiplogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk,
      LayoutTitleBarBinding titleLayout,
      TextView tvDetailtipsone,
      TextView tvDetailtipstwo,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.titleLayout = titleLayout;
    this.tvDetailtipsone = tvDetailtipsone;
    this.tvDetailtipstwo = tvDetailtipstwo;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ModuleMyFragAccountTiplogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragAccountTiplogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout params even when attachToRoot is false.
    return ViewDataBinding.<ModuleMyFragAccountTiplogoffBinding>inflateInternal(inflater, R.layout.module_my_frag_account_tiplogoff, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyFragAccountTiplogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragAccountTiplogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params from the layout file are dropped, and the
    // caller must attach the view.
    return ViewDataBinding.<ModuleMyFragAccountTiplogoffBinding>inflateInternal(inflater, R.layout.module_my_frag_account_tiplogoff, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ModuleMyFragAccountTiplogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragAccountTiplogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this binding type.
    return (ModuleMyFragAccountTiplogoffBinding)bind(component, view, R.layout.module_my_frag_account_tiplogoff);
  }
}
