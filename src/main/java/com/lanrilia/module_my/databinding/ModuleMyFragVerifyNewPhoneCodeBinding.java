/*
 * Turns the layout R.layout.module_my_frag_verify_new_phone_code into a typed binding, either by
 * inflating it or by binding a view tree already inflated from it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads only
 * add DataBindingUtil.getDefaultComponent() and delegate. The concrete subclass sets each final
 * view field once, in the constructor.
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
 * Holds the views of module_my_frag_verify_new_phone_code: the new phone and its SMS code.
 */
public abstract class ModuleMyFragVerifyNewPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final TextView jumpNext;

  /**
   * A binding object, not a View, for the included title bar; reach its views through it, since
   * the subclass forwards lifecycle and invalidation to it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass picks each one
   * from its bindings array by slot index, so a new view has to be added in both places.
   */
  protected ModuleMyFragVerifyNewPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etPhone,
      TextView getSms,
      TextView jumpNext,
      LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getSms = getSms;
    this.jumpNext = jumpNext;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleMyFragVerifyNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragVerifyNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only to build the root's layout params, and the
    // caller adds the returned root itself.
    return ViewDataBinding.<ModuleMyFragVerifyNewPhoneCodeBinding>inflateInternal(inflater, R.layout.module_my_frag_verify_new_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyFragVerifyNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragVerifyNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view comes back detached, and its XML layout params have
    // nothing to resolve against until the caller adds it to a container.
    return ViewDataBinding.<ModuleMyFragVerifyNewPhoneCodeBinding>inflateInternal(inflater, R.layout.module_my_frag_verify_new_phone_code, null, false, component);
  }

  public static ModuleMyFragVerifyNewPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragVerifyNewPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout, because ViewDataBinding.bind
    // looks the binding up by the layout id passed here.
    return (ModuleMyFragVerifyNewPhoneCodeBinding)bind(component, view, R.layout.module_my_frag_verify_new_phone_code);
  }
}
