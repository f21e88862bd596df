/*
 * Declares the typed fields for the add customer layout's views and the static factories that
 * build this binding. Overloads without a component fetch DataBindingUtil's default one and call
 * their deprecated twins. Those twins reach ViewDataBinding.inflateInternal or bind with
 * R.layout.module_my_frag_add_customer, and a subclass supplies the view references.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

/**
 * Holds the views of module_my_frag_add_customer: the QR code image and its save button.
 */
public abstract class ModuleMyFragAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView saveQrImg;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * The subclass finds the views and passes them in; _localFieldCount tells the base class how
   * many observable fields to track, which is 1 for the title bar.
   */
  protected ModuleMyFragAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrImg,
      TextView saveQrImg,
      LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImg = qrImg;
    this.saveQrImg = saveQrImg;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleMyFragAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMyFragAddCustomerBinding>inflateInternal(inflater, R.layout.module_my_frag_add_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyFragAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<ModuleMyFragAddCustomerBinding>inflateInternal(inflater, R.layout.module_my_frag_add_customer, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new inflation happens.
   */
  public static ModuleMyFragAddCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed since the base bind returns the general binding type.
    return (ModuleMyFragAddCustomerBinding)bind(component, view, R.layout.module_my_frag_add_customer);
  }
}
