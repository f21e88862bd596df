/*
 * Exposes the views of the scan settings layout as typed final fields and builds instances from a
 * LayoutInflater or an existing view tree. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.module_my_scan_setting_new_frag. The short
 * forms add DataBindingUtil.getDefaultComponent() and delegate. The concrete subclass assigns all
 * sixteen view fields once, in the constructor, and relays lifecycle and rebinding to the title
 * bar binding.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

/**
 * Holds the views of module_my_scan_setting_new_frag: vibration, scan and image areas, original-number rules.
 */
public abstract class ModuleMyScanSettingNewFragBinding extends ViewDataBinding {
  /**
   * This is one of three CheckBox fields, with cbOriginalnumber and cbVibrate; callers read or set
   * their state through the CheckBox API, since this binding holds no variables.
   */
  @NonNull
  public final CheckBox cbErrorVibrate;

  @NonNull
  public final CheckBox cbOriginalnumber;

  @NonNull
  public final CheckBox cbVibrate;

  /**
   * Typed as LinearLayout, so callers can toggle its visibility or add children without a cast,
   * unlike the two plain View fields.
   */
  @NonNull
  public final LinearLayout layoutOriginalsetting;

  @NonNull
  public final LinearLayout layoutSettingNumbersize;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast; the same holds for viewLineOriginalnumber.
   */
  @NonNull
  public final View lineError;

  /**
   * This holds the title bar binding, not a View; in this class the field is titleBarLayout, not
   * titleLayout.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvGoodsimgExample;

  @NonNull
  public final TextView tvScanareaExample;

  @NonNull
  public final TextView tvUpdateImgArea;

  @NonNull
  public final TextView tvUpdateOriginalnumber;

  @NonNull
  public final TextView tvUpdateOriginalnumberTips;

  @NonNull
  public final TextView tvUpdateScanArea;

  @NonNull
  public final View viewLineOriginalnumber;

  /**
   * The sixteen views come in alphabetical field order, not layout order, for example
   * cbErrorVibrate first although it is slot 5 in the subclass's array, so adding a view means
   * updating both orders.
   */
  protected ModuleMyScanSettingNewFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbErrorVibrate,
      CheckBox cbOriginalnumber,
      CheckBox cbVibrate,
      LinearLayout layoutOriginalsetting,
      LinearLayout layoutSettingNumbersize,
      View lineError,
      LayoutTitleBarBinding titleBarLayout,
      TextView tvErrorDesc,
      TextView tvErrorTitle,
      TextView tvGoodsimgExample,
      TextView tvScanareaExample,
      TextView tvUpdateImgArea,
      TextView tvUpdateOriginalnumber,
      TextView tvUpdateOriginalnumberTips,
      TextView tvUpdateScanArea,
      View viewLineOriginalnumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbErrorVibrate = cbErrorVibrate;
    this.cbOriginalnumber = cbOriginalnumber;
    this.cbVibrate = cbVibrate;
    this.layoutOriginalsetting = layoutOriginalsetting;
    this.layoutSettingNumbersize = layoutSettingNumbersize;
    this.lineError = lineError;
    this.titleBarLayout = titleBarLayout;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
    this.tvGoodsimgExample = tvGoodsimgExample;
    this.tvScanareaExample = tvScanareaExample;
    this.tvUpdateImgArea = tvUpdateImgArea;
    this.tvUpdateOriginalnumber = tvUpdateOriginalnumber;
    this.tvUpdateOriginalnumberTips = tvUpdateOriginalnumberTips;
    this.tvUpdateScanArea = tvUpdateScanArea;
    this.viewLineOriginalnumber = viewLineOriginalnumber;
  }

  @NonNull
  public static ModuleMyScanSettingNewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyScanSettingNewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only shapes the root's layout params; the caller adds
    // the root to the hierarchy.
    return ViewDataBinding.<ModuleMyScanSettingNewFragBinding>inflateInternal(inflater, R.layout.module_my_scan_setting_new_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyScanSettingNewFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyScanSettingNewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so it is returned detached and its XML layout params
    // are not resolved against a container.
    return ViewDataBinding.<ModuleMyScanSettingNewFragBinding>inflateInternal(inflater, R.layout.module_my_scan_setting_new_frag, null, false, component);
  }

  public static ModuleMyScanSettingNewFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyScanSettingNewFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of this layout, since the binding is looked up by the
    // layout id passed here.
    return (ModuleMyScanSettingNewFragBinding)bind(component, view, R.layout.module_my_scan_setting_new_frag);
  }
}
