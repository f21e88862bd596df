/*
 * Holds typed references to the views of the module_my_companymanager layout and gives static
 * entry points that create them, either by inflating that layout or by binding a root view that
 * was already inflated. The overloads that take no component fill in DataBindingUtil's default
 * component and pass through to the overload that does. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding.bind with
 * the same id. The fields are set once, in the constructor that a concrete subclass calls after it
 * has located each view.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.MyCheckBox;
import com.lanrilia.module_my.R;

public abstract class ModuleMyCompanymanagerBinding extends ViewDataBinding {
  @NonNull
  public final MyCheckBox cbOpen;

  @NonNull
  public final LinearLayout llGoneCompany;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final AppCompatTextView tvKeyManagement;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   * titleBarLayout is itself a binding for an included layout rather than a plain view, so its
   * views are reached through it.
   */
  protected ModuleMyCompanymanagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCheckBox cbOpen, LinearLayout llGoneCompany, LayoutTitleBarBinding titleBarLayout,
      AppCompatTextView tvKeyManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOpen = cbOpen;
    this.llGoneCompany = llGoneCompany;
    this.titleBarLayout = titleBarLayout;
    this.tvKeyManagement = tvKeyManagement;
  }

  @NonNull
  public static ModuleMyCompanymanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMyCompanymanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyCompanymanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; when attachToParent is false the returned root is not added to parent.
    return ViewDataBinding.<ModuleMyCompanymanagerBinding>inflateInternal(inflater, R.layout.module_my_companymanager, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMyCompanymanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return ViewDataBinding.<ModuleMyCompanymanagerBinding>inflateInternal(inflater, R.layout.module_my_companymanager, null, false, component);
  }

  public static ModuleMyCompanymanagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyCompanymanagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of module_my_companymanager, because the lookup is
    // keyed by that layout id.
    return (ModuleMyCompanymanagerBinding)bind(component, view, R.layout.module_my_companymanager);
  }
}
