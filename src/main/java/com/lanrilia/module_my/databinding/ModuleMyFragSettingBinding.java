/*
 * Declares the typed handle for the module_my_frag_setting layout. It exposes seven TextViews and
 * the nested title bar binding as final fields, all set once in the constructor. The static
 * factories either inflate this layout or wrap a view already inflated from it, always by its
 * resource id, and they differ only in the parent, the attach flag and the component.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

/**
 * Holds the views of module_my_frag_setting: one row a setting page, and the logout button.
 */
public abstract class ModuleMyFragSettingBinding extends ViewDataBinding {
  /**
   * The layout... fields are TextViews, not containers, so a click listener or text change goes
   * straight on these views.
   */
  @NonNull
  public final TextView layoutChangePhone;

  @NonNull
  public final TextView layoutChangePwd;

  @NonNull
  public final TextView layoutCompany;

  @NonNull
  public final TextView layoutLogoff;

  @NonNull
  public final TextView layoutMessage;

  @NonNull
  public final TextView layoutScan;

  /**
   * A nested binding for the included title bar, not a View.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvLogout;

  /**
   * Callers must pass the views in this alphabetical parameter order, which is not the order of
   * the views in the layout.
   */
  protected ModuleMyFragSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutChangePhone,
      TextView layoutChangePwd,
      TextView layoutCompany,
      TextView layoutLogoff,
      TextView layoutMessage,
      TextView layoutScan,
      LayoutTitleBarBinding titleLayout,
      TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChangePhone = layoutChangePhone;
    this.layoutChangePwd = layoutChangePwd;
    this.layoutCompany = layoutCompany;
    this.layoutLogoff = layoutLogoff;
    this.layoutMessage = layoutMessage;
    this.layoutScan = layoutScan;
    this.titleLayout = titleLayout;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ModuleMyFragSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
    return ViewDataBinding.<ModuleMyFragSettingBinding>inflateInternal(inflater, R.layout.module_my_frag_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyFragSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no layout params from a parent and is not attached.
    return ViewDataBinding.<ModuleMyFragSettingBinding>inflateInternal(inflater, R.layout.module_my_frag_setting, null, false, component);
  }

  public static ModuleMyFragSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which is looked up by this layout's resource id.
    return (ModuleMyFragSettingBinding)bind(component, view, R.layout.module_my_frag_setting);
  }
}
