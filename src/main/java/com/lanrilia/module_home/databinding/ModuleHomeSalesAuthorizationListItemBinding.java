/*
 * Gives typed access to the ten text views of module_home_sales_authorization_list_item; it has no
 * bindable variables. Static factories inflate the layout or bind an existing view from it. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

public abstract class ModuleHomeSalesAuthorizationListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView applicant;

  @NonNull
  public final TextView applicantTitle;

  @NonNull
  public final TextView applyNums;

  @NonNull
  public final TextView applyNumsTitle;

  @NonNull
  public final TextView applyStore;

  @NonNull
  public final TextView applyStoreTitle;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView applyTimeTitle;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView orderNums;

  /**
   * Views arrive in text order of field name, so a subclass must pass them in exactly this order;
   * _localFieldCount counts the fields it observes.
   */
  protected ModuleHomeSalesAuthorizationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applicant, TextView applicantTitle, TextView applyNums,
      TextView applyNumsTitle, TextView applyStore, TextView applyStoreTitle, TextView applyTime,
      TextView applyTimeTitle, TextView approvalStatus, TextView orderNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicant = applicant;
    this.applicantTitle = applicantTitle;
    this.applyNums = applyNums;
    this.applyNumsTitle = applyNumsTitle;
    this.applyStore = applyStore;
    this.applyStoreTitle = applyStoreTitle;
    this.applyTime = applyTime;
    this.applyTimeTitle = applyTimeTitle;
    this.approvalStatus = approvalStatus;
    this.orderNums = orderNums;
  }

  @NonNull
  public static ModuleHomeSalesAuthorizationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeSalesAuthorizationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeSalesAuthorizationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by this layout's resource id; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ModuleHomeSalesAuthorizationListItemBinding>inflateInternal(inflater, R.layout.module_home_sales_authorization_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeSalesAuthorizationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesAuthorizationListItemBinding>inflateInternal(inflater, R.layout.module_home_sales_authorization_list_item, null, false, component);
  }

  /**
   * Binds a view inflated from this layout, using the default component.
   */
  public static ModuleHomeSalesAuthorizationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesAuthorizationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeSalesAuthorizationListItemBinding)bind(component, view, R.layout.module_home_sales_authorization_list_item);
  }
}
