/*
 * Gives typed access to the stock check scope layout and provides the static ways to obtain it.
 * The protected constructor stores the confirm button, nine HomeScreenTitleLayout rows and the
 * title bar's binding, all final. The inflate and bind methods fix the layout id and default the
 * component to DataBindingUtil's.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Holds the views of the stock check scope: the title bar, one row a scope (category, big category, class, status, series, style series, brand, metal, metal content) and the confirm button.
 */
public abstract class ModuleHomeStockCheckSettingscopeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final HomeScreenTitleLayout stCshl;

  @NonNull
  public final HomeScreenTitleLayout stJlcs;

  @NonNull
  public final HomeScreenTitleLayout stKsmc;

  @NonNull
  public final HomeScreenTitleLayout stPp;

  @NonNull
  public final HomeScreenTitleLayout stSsdl;

  @NonNull
  public final HomeScreenTitleLayout stSsfl;

  @NonNull
  public final HomeScreenTitleLayout stSslb;

  @NonNull
  public final HomeScreenTitleLayout stSszt;

  @NonNull
  public final HomeScreenTitleLayout stXlmc;

  /**
   * The included title bar's binding rather than a view; it is named titleLayout here, unlike the
   * titleBarLayout in the other settings layout.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Each argument is assigned in the declared order, which is alphabetical by field name;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ModuleHomeStockCheckSettingscopeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk, HomeScreenTitleLayout stCshl, HomeScreenTitleLayout stJlcs, HomeScreenTitleLayout stKsmc, HomeScreenTitleLayout stPp, HomeScreenTitleLayout stSsdl, HomeScreenTitleLayout stSsfl, HomeScreenTitleLayout stSslb, HomeScreenTitleLayout stSszt, HomeScreenTitleLayout stXlmc, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.stCshl = stCshl;
    this.stJlcs = stJlcs;
    this.stKsmc = stKsmc;
    this.stPp = stPp;
    this.stSsdl = stSsdl;
    this.stSsfl = stSsfl;
    this.stSslb = stSslb;
    this.stSszt = stSszt;
    this.stXlmc = stXlmc;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeStockCheckSettingscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockCheckSettingscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckSettingscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<ModuleHomeStockCheckSettingscopeBinding>inflateInternal(inflater, R.layout.module_home_stock_check_settingscope, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckSettingscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes root as null and attachToRoot as false, so the view comes back detached.
    return ViewDataBinding.<ModuleHomeStockCheckSettingscopeBinding>inflateInternal(inflater, R.layout.module_home_stock_check_settingscope, null, false, component);
  }

  public static ModuleHomeStockCheckSettingscopeBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockCheckSettingscopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from module_home_stock_check_settingscope.
    return (ModuleHomeStockCheckSettingscopeBinding)bind(component, view, R.layout.module_home_stock_check_settingscope);
  }
}
