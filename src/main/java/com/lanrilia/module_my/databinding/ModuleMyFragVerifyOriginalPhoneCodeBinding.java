/*
 * Turns the layout R.layout.module_my_frag_verify_original_phone_code into a typed binding, either
 * by inflating it or by binding an existing view tree built from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The concrete subclass fills the final view
 * fields once, in the constructor.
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
 * Holds the views of module_my_frag_verify_original_phone_code: the SMS check of the current phone.
 */
public abstract class ModuleMyFragVerifyOriginalPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final TextView jumpNext;

  /**
   * Holds the included title bar's own binding, not a View; this binding's subclass forwards
   * lifecycle and invalidation to it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * This is a TextView rather than an EditText like etCode, so the current number is set from code
   * and not entered through this field.
   */
  @NonNull
  public final TextView tvPhone;

  /**
   * Views are received in alphabetical field order, so tvPhone is the last parameter even though
   * it is slot 2 in the subclass's bindings array; keep both orders in step when adding a view.
   */
  protected ModuleMyFragVerifyOriginalPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      TextView getSms,
      TextView jumpNext,
      LayoutTitleBarBinding titleLayout,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.getSms = getSms;
    this.jumpNext = jumpNext;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ModuleMyFragVerifyOriginalPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragVerifyOriginalPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller attaches the
    // returned root.
    return ViewDataBinding.<ModuleMyFragVerifyOriginalPhoneCodeBinding>inflateInternal(inflater, R.layout.module_my_frag_verify_original_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyFragVerifyOriginalPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragVerifyOriginalPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached, and its XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<ModuleMyFragVerifyOriginalPhoneCodeBinding>inflateInternal(inflater, R.layout.module_my_frag_verify_original_phone_code, null, false, component);
  }

  public static ModuleMyFragVerifyOriginalPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragVerifyOriginalPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of this same layout, because the lookup is
    // keyed by the layout id given here.
    return (ModuleMyFragVerifyOriginalPhoneCodeBinding)bind(component, view, R.layout.module_my_frag_verify_original_phone_code);
  }
}
