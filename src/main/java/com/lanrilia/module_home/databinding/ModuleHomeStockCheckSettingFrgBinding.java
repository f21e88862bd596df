/*
 * Gives typed access to the stock check settings layout and provides the static ways to obtain it.
 * The protected constructor stores seven views and the title bar's binding, all final. The inflate
 * and bind methods fix the layout id, and they default the component to DataBindingUtil's when
 * none is given.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Holds the views of the stock check settings: the title bar, the image and scan areas, and the vibrate switches with the error-vibrate rows.
 */
public abstract class ModuleHomeStockCheckSettingFrgBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbErrorVibrate;

  @NonNull
  public final CheckBox cbVibrate;

  @NonNull
  public final View lineError;

  /**
   * The included title bar's binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvUpdateImgArea;

  @NonNull
  public final TextView tvUpdateScanArea;

  /**
   * Each argument is assigned to the field of the same name in the order declared;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ModuleHomeStockCheckSettingFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbErrorVibrate, CheckBox cbVibrate, View lineError, LayoutTitleBarBinding titleBarLayout, TextView tvErrorDesc, TextView tvErrorTitle, TextView tvUpdateImgArea, TextView tvUpdateScanArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbErrorVibrate = cbErrorVibrate;
    this.cbVibrate = cbVibrate;
    this.lineError = lineError;
    this.titleBarLayout = titleBarLayout;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
    this.tvUpdateImgArea = tvUpdateImgArea;
    this.tvUpdateScanArea = tvUpdateScanArea;
  }

  @NonNull
  public static ModuleHomeStockCheckSettingFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockCheckSettingFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckSettingFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<ModuleHomeStockCheckSettingFrgBinding>inflateInternal(inflater, R.layout.module_home_stock_check_setting_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckSettingFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes root as null and attachToRoot as false, so the view comes back detached.
    return ViewDataBinding.<ModuleHomeStockCheckSettingFrgBinding>inflateInternal(inflater, R.layout.module_home_stock_check_setting_frg, null, false, component);
  }

  public static ModuleHomeStockCheckSettingFrgBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockCheckSettingFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from module_home_stock_check_setting_frg.
    return (ModuleHomeStockCheckSettingFrgBinding)bind(component, view, R.layout.module_home_stock_check_setting_frg);
  }
}
