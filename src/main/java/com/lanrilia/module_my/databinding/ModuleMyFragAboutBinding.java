/*
 * Exposes the views of the module_my_frag_about layout as final fields: TextViews,
 * ConstraintLayout rows, an ImageView, and titleLayout, which is the binding of an included
 * title-bar layout. Static factories either inflate module_my_frag_about or attach to a root that
 * is already inflated. Overloads without a component use DataBindingUtil's default component.
 * Every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout
 * id. The binding is only useful once the fields are set, and that happens once, in the
 * constructor a concrete subclass calls with the views it has found.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

public abstract class ModuleMyFragAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout companyWechatLayout;

  @NonNull
  public final ConstraintLayout customerEmailLayout;

  @NonNull
  public final ConstraintLayout customerPhoneLayout;

  @NonNull
  public final TextView line4;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView moduleMyTextview;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIntegrated;

  @NonNull
  public final ConstraintLayout webLayout;

  @NonNull
  public final TextView webUrl;

  @NonNull
  public final ConstraintLayout wechatPublicNumLayout;

  /**
   * Sixteen references are taken in alphabetical order, and each one is stored in the field of the
   * same name. _localFieldCount goes to the base class unchanged; it is the number of observed
   * fields the concrete subclass tracks. titleLayout gives access to the included title bar's own
   * views.
   */
  protected ModuleMyFragAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, ConstraintLayout companyWechatLayout, ConstraintLayout customerEmailLayout,
      ConstraintLayout customerPhoneLayout, TextView line4, ImageView logo, TextView moduleMyTextview,
      TextView phoneNum, TextView privacyPolicy, LayoutTitleBarBinding titleLayout,
      TextView tvAgreement, TextView tvEmail, TextView tvIntegrated, ConstraintLayout webLayout,
      TextView webUrl, ConstraintLayout wechatPublicNumLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.companyWechatLayout = companyWechatLayout;
    this.customerEmailLayout = customerEmailLayout;
    this.customerPhoneLayout = customerPhoneLayout;
    this.line4 = line4;
    this.logo = logo;
    this.moduleMyTextview = moduleMyTextview;
    this.phoneNum = phoneNum;
    this.privacyPolicy = privacyPolicy;
    this.titleLayout = titleLayout;
    this.tvAgreement = tvAgreement;
    this.tvEmail = tvEmail;
    this.tvIntegrated = tvIntegrated;
    this.webLayout = webLayout;
    this.webUrl = webUrl;
    this.wechatPublicNumLayout = wechatPublicNumLayout;
  }

  @NonNull
  public static ModuleMyFragAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMyFragAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a non-null parent, the root is added to parent; otherwise
    // parent, if present, only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal creates the binding for module_my_frag_about from the inflated tree.
    return ViewDataBinding.<ModuleMyFragAboutBinding>inflateInternal(inflater, R.layout.module_my_frag_about, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ModuleMyFragAboutBinding>inflateInternal(inflater, R.layout.module_my_frag_about, null, false, component);
  }

  public static ModuleMyFragAboutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by module_my_frag_about, so the cast holds only when view is the root of
    // that layout.
    return (ModuleMyFragAboutBinding)bind(component, view, R.layout.module_my_frag_about);
  }
}
